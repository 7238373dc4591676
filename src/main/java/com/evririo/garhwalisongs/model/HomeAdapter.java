package com.evririo.garhwalisongs.model;

/**
 * A category card on the home screen: the tag names its video feed, the title is shown.
 */
public class HomeAdapter {

    private final String tag;
    private final String title;

    public HomeAdapter(String tag, String title) {
        this.tag = tag;
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }
}
