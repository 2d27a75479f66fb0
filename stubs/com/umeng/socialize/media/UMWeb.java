// Stand-in for the unserved Umeng share SDK: a link to share, with its title and description; the share service is absent, so none is kept.
package com.umeng.socialize.media;

public class UMWeb {
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }
}
