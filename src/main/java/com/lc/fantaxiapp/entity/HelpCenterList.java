/*
 * Holds a code and a list of ResultBean groups, each with an article_classify_id, a title and a
 * list of ArticleBean entries carrying article_classify_id, title and article_id; both lists start
 * empty.
 */
package com.lc.fantaxiapp.entity;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterList {


    public int code;
    public List<ResultBean> result = new ArrayList<>();

    public class ResultBean {

        public int article_classify_id;
        public String title;
        public List<ArticleBean> article = new ArrayList<>();

        public class ArticleBean {

            public int article_classify_id;
            public String title;
            public int article_id;
        }
    }
}
