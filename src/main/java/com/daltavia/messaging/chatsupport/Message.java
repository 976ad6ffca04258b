package com.daltavia.messaging.chatsupport;

import android.net.Uri;

/**
 * One chat message as ChatView shows it. The message type picks the row layout: Left rows are the
 * other side's messages, Right rows the user's own.
 */
public class Message {
    private String id;
    private String body;
    private String time;
    private String status;
    private String imageUrl;
    private String videoUrl;
    private String audioUrl;
    private String audioDuration;
    private String fileName;
    private String fileSize;
    private Uri fileUrl;
    private boolean fileExist;
    private MessageType messageType;

    public Message() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    /**
     * Length of a voice note in whole seconds, as a string.
     */
    public String getAudioDuration() {
        return audioDuration;
    }

    public void setAudioDuration(String audioDuration) {
        this.audioDuration = audioDuration;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Human-readable size, e.g. "1.2 MB".
     */
    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public Uri getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(Uri fileUrl) {
        this.fileUrl = fileUrl;
    }

    /**
     * Whether the attachment is already saved on this device.
     */
    public boolean isFileExist() {
        return fileExist;
    }

    public void setFileExist(boolean fileExist) {
        this.fileExist = fileExist;
    }

    public MessageType getMessageType() {
        return messageType;
    }

    public void setMessageType(MessageType messageType) {
        this.messageType = messageType;
    }

    public enum MessageType {
        LeftSimpleMessage,
        RightSimpleMessage,
        LeftSingleImage,
        RightSingleImage,
        LeftVideo,
        RightVideo,
        LeftAudio,
        RightAudio,
        LeftAttachment,
        RightAttachment
    }
}
