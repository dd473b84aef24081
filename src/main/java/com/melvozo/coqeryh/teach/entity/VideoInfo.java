/*
 * Holds a video entry's title, address, image and read text, all as strings. The shorter
 * constructors delegate to the four-argument one and fill any missing value with an empty string.
 */
package com.melvozo.coqeryh.teach.entity;

public final class VideoInfo {
    /**
     * Every constructor ends in the four-argument one, so these empty initial values are always
     * overwritten; a null argument is stored as null.
     */
    private String title ="";
    private String url = "";
    private String img = "";
    private String read = "";

    public VideoInfo(String title, String url, String img, String read) {
        this.title = title;
        this.url = url;
        this.img = img;
        this.read = read;
    }

    /**
     * Leaves read empty, which suits entries with no read count.
     */
    public VideoInfo(String title, String url, String img) {
        this(title, url, img, "");
    }

    public VideoInfo() {
        this("", "", "", "");
    }

    public final String getImg() {
        return this.img;
    }

    public final String getRead() {
        return this.read;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Setters store any value, including null, without checks.
     */
    public final void setImg(String img) {
        this.img = img;
    }

    public final void setRead(String read) {
        this.read = read;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
