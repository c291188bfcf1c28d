/*
 * Read-only model with no setters or constructor; its fields come from deserialisation and stay
 * null when the JSON lacks them.
 */
package cn.brademex.ui.models;

/**
 * A news or content item; for content, text is the address of the page to show.
 */
public class AdItem {
    private String id;
    private String title;
    private String text;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
