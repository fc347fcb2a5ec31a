/*
 * Describes a clue record: title, content, clue and event type, grid, status, date, location, a
 * list of URLs and a save flag. It can be built empty and filled by setters, or built in one call
 * with the nine-argument constructor, and it implements Serializable.
 */
package com.ixvevik.mybapp.bean.result;

import java.io.Serializable;
import java.util.List;

public class ClueInfo implements Serializable {
    private String title;
    private String content;
    private String clueType;
    private String eventType;
    private String grid;
    private String status;
    /**
     * date is a String, so sorting or comparing by it follows text order, not time order.
     */
    private String date;
    private String location;
    /**
     * urls is not covered by the full constructor, so objects made that way hold null here until
     * setUrls is called.
     */
    private List<String> urls;
    /**
     * save is a primitive boolean, so it defaults to false when not set, and it is read through
     * isSave.
     */
    private boolean save;

    public ClueInfo() {
    }

    /**
     * Assigns every field except urls in the order given; arguments are stored as passed, with no
     * null checks, and String fields such as date and status are not parsed.
     */
    public ClueInfo(String title, String content, String clueType, String eventType, String grid, String status, String date, String location, boolean save) {
        this.title = title;
        this.content = content;
        this.clueType = clueType;
        this.eventType = eventType;
        this.grid = grid;
        this.status = status;
        this.date = date;
        this.location = location;
        this.save = save;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getClueType() {
        return clueType;
    }

    public void setClueType(String clueType) {
        this.clueType = clueType;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getGrid() {
        return grid;
    }

    public void setGrid(String grid) {
        this.grid = grid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public boolean isSave() {
        return save;
    }

    public void setSave(boolean save) {
        this.save = save;
    }
}
