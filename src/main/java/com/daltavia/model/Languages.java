package com.daltavia.model;

/**
 * Chat language record stored under languages/&lt;id&gt; in the Realtime Database. Firebase maps it
 * through the getters and setters.
 */
public class Languages {
    private String id;
    private String languages;
    private String status;

    public Languages() {
    }

    /**
     * Arguments run user id, language code (e.g. "en") and a status string, which the chat
     * screen always leaves empty.
     */
    public Languages(String id, String languages, String status) {
        this.id = id;
        this.languages = languages;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLanguages() {
        return languages;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
