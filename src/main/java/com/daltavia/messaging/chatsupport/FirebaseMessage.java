package com.daltavia.messaging.chatsupport;

/**
 * One chat message as stored under Chats/<room> in the Realtime Database and read back with
 * getValue(FirebaseMessage.class). The names follow messaging.ConversationMessage, plus the sender
 * and receiver ids. The fields are public: ChatActivity reads them directly and the database maps
 * them by name. messagetime is epoch milliseconds and audioDuration whole seconds, as strings.
 */
public class FirebaseMessage {
    public String audioDuration;
    public String audiourl;
    public String filename;
    public String filesize;
    public String fileurl;
    public String id;
    public String imagefilesize;
    public String imageurl;
    public String mesagetype;
    public String messageStatus;
    /** Empty until set: photo, video and file messages have no body, and UpdateLastMessage encrypts it. */
    public String messagebody = "";
    public String messagetime;
    public String receiverid;
    public String senderid;
    public String videofilesize;
    public String videourl;

    public FirebaseMessage() {
    }

    public void setAudioDuration(String audioDuration) {
        this.audioDuration = audioDuration;
    }

    public void setAudiourl(String audiourl) {
        this.audiourl = audiourl;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImagefilesize() {
        return imagefilesize;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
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

    public String getMessagetime() {
        return messagetime;
    }

    public void setMessagetime(String messagetime) {
        this.messagetime = messagetime;
    }

    public void setReceiverid(String receiverid) {
        this.receiverid = receiverid;
    }

    public String getSenderid() {
        return senderid;
    }

    public void setSenderid(String senderid) {
        this.senderid = senderid;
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
