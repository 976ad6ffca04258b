/*
 * Holds one conversation summary as read from the database. Every field is a String, including
 * times, sizes and URLs. ConversationActivity fills it through getValue, overwrites lastmessage
 * with decrypted text, sorts the list by messagetime and uses id as the chat partner's id.
 */
package com.daltavia.messaging;

/**
 * Firebase maps each database child to the property named by a getter and setter pair, so a stored
 * key must match the name derived from the accessor: getMesagetype maps to "mesagetype" and
 * getAudioFileSize to "audioFileSize".
 */
public class ConversationMessage {
    String audioDuration;
    String audioFileSize;
    String audiourl;
    String backcolor;
    String filename;
    String filesize;
    String fileurl;
    String id;
    String imagefilesize;
    String imageurl;
    String lastmessage;
    String mesagetype;
    String messageStatus;
    String messagebody;
    String messagetime;
    String name;
    String shortname;
    String timestamp;
    String usertype;
    String videofilesize;
    String videourl;

    /**
     * Public no-argument constructor that Firebase's getValue(Class) needs to create the object
     * before setting properties from the snapshot; any property absent from the snapshot stays
     * null.
     */
    public ConversationMessage() {

    }

    /**
     * Takes all 21 fields in the order they are declared; since every parameter is a String,
     * swapping two arguments still compiles but stores values in the wrong fields.
     */
    public ConversationMessage(String audioDuration, String audioFileSize, String audiourl, String backcolor, String filename, String filesize, String fileurl, String id, String imagefilesize, String imageurl, String lastmessage, String mesagetype, String messageStatus, String messagebody, String messagetime, String name, String shortname, String timestamp, String usertype, String videofilesize, String videourl) {
        this.audioDuration = audioDuration;
        this.audioFileSize = audioFileSize;
        this.audiourl = audiourl;
        this.backcolor = backcolor;
        this.filename = filename;
        this.filesize = filesize;
        this.fileurl = fileurl;
        this.id = id;
        this.imagefilesize = imagefilesize;
        this.imageurl = imageurl;
        this.lastmessage = lastmessage;
        this.mesagetype = mesagetype;
        this.messageStatus = messageStatus;
        this.messagebody = messagebody;
        this.messagetime = messagetime;
        this.name = name;
        this.shortname = shortname;
        this.timestamp = timestamp;
        this.usertype = usertype;
        this.videofilesize = videofilesize;
        this.videourl = videourl;
    }

    public String getAudioDuration() {
        return audioDuration;
    }

    public void setAudioDuration(String audioDuration) {
        this.audioDuration = audioDuration;
    }

    public String getAudioFileSize() {
        return audioFileSize;
    }

    public void setAudioFileSize(String audioFileSize) {
        this.audioFileSize = audioFileSize;
    }

    public String getAudiourl() {
        return audiourl;
    }

    public void setAudiourl(String audiourl) {
        this.audiourl = audiourl;
    }

    public String getBackcolor() {
        return backcolor;
    }

    public void setBackcolor(String backcolor) {
        this.backcolor = backcolor;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFilesize() {
        return filesize;
    }

    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }

    public String getFileurl() {
        return fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    /**
     * The id is also the first key tried when decrypting lastmessage, and it becomes the receiver
     * id when the conversation is opened.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImagefilesize() {
        return imagefilesize;
    }

    public void setImagefilesize(String imagefilesize) {
        this.imagefilesize = imagefilesize;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getLastmessage() {
        return lastmessage;
    }

    /**
     * ConversationActivity replaces the stored text with its decrypted form only when decryption
     * returns non-empty text, so after loading this may hold either form.
     */
    public void setLastmessage(String lastmessage) {
        this.lastmessage = lastmessage;
    }

    public String getMesagetype() {
        return mesagetype;
    }

    public void setMesagetype(String mesagetype) {
        this.mesagetype = mesagetype;
    }

    public String getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(String messageStatus) {
        this.messageStatus = messageStatus;
    }

    public String getMessagebody() {
        return messagebody;
    }

    public void setMessagebody(String messagebody) {
        this.messagebody = messagebody;
    }

    /**
     * Sort key for the conversation list: compared as text on API 24 and above and parsed as an
     * int below it.
     */
    public String getMessagetime() {
        return messagetime;
    }

    public void setMessagetime(String messagetime) {
        this.messagetime = messagetime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Compared against "shopper" when a conversation is selected, which decides which name keys
     * are written to preferences.
     */
    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public String getVideofilesize() {
        return videofilesize;
    }

    public void setVideofilesize(String videofilesize) {
        this.videofilesize = videofilesize;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }
}
