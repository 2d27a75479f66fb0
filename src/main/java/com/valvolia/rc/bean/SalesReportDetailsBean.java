/*
 * Three-level answer: the top object holds content, content holds a list of DataBean entries, and
 * each entry holds a PicBean with a list of Strings. A reader walks getContent().getData(), then
 * getPic().getData() for each entry; any level is null when its key was missing, so each step
 * needs a null check.
 */
package com.valvolia.rc.bean;

import java.util.List;

/**
 * Answer of the sales report details request.
 */
public class SalesReportDetailsBean {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Static nested class, so each level can be built without an outer instance.
         */
        public static class DataBean {
            private PicBean pic;
            private String share_id;
            private String share_url;
            private String sr_strategy;
            private String srt_guide;
            private String srt_id;
            private String srt_name;

            public PicBean getPic() {
                return pic;
            }

            public String getShare_id() {
                return share_id;
            }

            public String getShare_url() {
                return share_url;
            }

            public String getSr_strategy() {
                return sr_strategy;
            }

            public String getSrt_guide() {
                return srt_guide;
            }

            public String getSrt_id() {
                return srt_id;
            }

            public String getSrt_name() {
                return srt_name;
            }

            public static class PicBean {
                private List<String> data;

                public List<String> getData() {
                    return data;
                }
            }
        }
    }
}
