/*
 * Holds a news result: data wraps a rows list whose entries carry a title, a publish time and the
 * content, all as strings. Readers reach them through getData().getRows().
 */
package com.example.a.liaoningcheckingsystem.bean;

import java.io.Serializable;
import java.util.List;

public class NewsBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean implements Serializable {

            /**
             * publishTime is kept as text, so any date formatting is up to the reader.
             */
            private String title;
            private String publishTime;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
