// Stand-in for the zcx helper library (not served by any registry): an entry of a line (flow) of choices.
package com.zcx.helper.view.line;

public class LineEntity {
}
