package com.bramerix.steward.bean;

/**
 * One file of an upload run: its local path, its remote name and whether it is up already.
 */
public class uploadItem {
    private final String type;
    private String localfile;
    private String remotefile;
    private boolean isUploaded;

    public uploadItem(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getLocalfile() {
        return localfile;
    }

    public void setLocalfile(String localfile) {
        this.localfile = localfile;
    }

    public String getRemotefile() {
        return remotefile;
    }

    public void setRemotefile(String remotefile) {
        this.remotefile = remotefile;
    }

    public boolean getIsUploaded() {
        return isUploaded;
    }

    public void setIsUploaded(boolean isUploaded) {
        this.isUploaded = isUploaded;
    }
}
