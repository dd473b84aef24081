package com.melvozo.coqeryh.teach.entity;

public interface ImgClickListener {
    public void more(int type);
    public void click(Integer position);
}
