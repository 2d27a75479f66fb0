package com.valvolia.rc.bean;

public class SalesReportDetailsBean {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public static class ContentBean {
        public static class DataBean {
            private String sr_strategy;
            private String srt_guide;
            private String srt_name;
            private String srt_id;
            private String share_id;
            private String share_url;
            private String pic;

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

            public String getSrt_name() {
                return srt_name;
            }

            public void setSrt_name(String srt_name) {
                this.srt_name = srt_name;
            }

            public String getSrt_id() {
                return srt_id;
            }

            public void setSrt_id(String srt_id) {
                this.srt_id = srt_id;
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

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }
        }
    }
}
