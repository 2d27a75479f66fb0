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

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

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

            public void setPic(PicBean pic) {
                this.pic = pic;
            }

            public String getShare_id() {
                return share_id;
            }

            public void setShare_id(String share_id) {
                this.share_id = share_id;
            }

            public String getShare_url() {
                return share_url;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }

            public String getSr_strategy() {
                return sr_strategy;
            }

            public void setSr_strategy(String sr_strategy) {
                this.sr_strategy = sr_strategy;
            }

            public String getSrt_guide() {
                return srt_guide;
            }

            public void setSrt_guide(String srt_guide) {
                this.srt_guide = srt_guide;
            }

            public String getSrt_id() {
                return srt_id;
            }

            public void setSrt_id(String srt_id) {
                this.srt_id = srt_id;
            }

            public String getSrt_name() {
                return srt_name;
            }

            public void setSrt_name(String srt_name) {
                this.srt_name = srt_name;
            }

            public static class PicBean {
                private List<String> data;

                public List<String> getData() {
                    return data;
                }

                public void setData(List<String> data) {
                    this.data = data;
                }
            }
        }
    }
}
