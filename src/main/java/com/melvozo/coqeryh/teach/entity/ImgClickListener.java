/*
 * Callback for item taps: more receives a list position, and click receives an Integer id.
 */
package com.melvozo.coqeryh.teach.entity;

public interface ImgClickListener {
    public void more(int position);
    public void click(Integer id);
}
