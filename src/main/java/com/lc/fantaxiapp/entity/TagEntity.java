package com.lc.fantaxiapp.entity;

import java.io.Serializable;

/**
 * A tag shown on a good.
 */
public class TagEntity implements Serializable {
}
