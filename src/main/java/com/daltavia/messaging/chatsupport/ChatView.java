/*
 * A chat panel: a message list that grows from the bottom, above an input row. The messages list
 * and the typing flag are the adapter's whole state; its rows are the messages in order plus,
 * while typing is set, one typing row at index messages.size(). addMessage, clearMessages and
 * showTypingIndicator change that state and send the matching notify call. Each message picks its
 * row layout by MessageType ordinal, and binding fills fields by the row's binding class. The
 * input buttons forward to listeners that may be unset, and clean cancels tagged image loads and
 * detaches the adapter when the screen goes away.
 */
package com.daltavia.messaging.chatsupport;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavia.databinding.LeftAttachmentLayoutBinding;
import com.daltavia.databinding.LeftAudioLayoutBinding;
import com.daltavia.databinding.LeftImageLayoutBinding;
import com.daltavia.databinding.LeftTextLayoutBinding;
import com.daltavia.databinding.LeftTypingLayoutBinding;
import com.daltavia.databinding.LeftVideoLayoutBinding;
import com.daltavia.databinding.RightAttachmentLayoutBinding;
import com.daltavia.databinding.RightAudioLayoutBinding;
import com.daltavia.databinding.RightImageLayoutBinding;
import com.daltavia.databinding.RightTextLayoutBinding;
import com.daltavia.databinding.RightVideoLayoutBinding;
import com.daltavia.databinding.WidgetChatviewBinding;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat widget: the message list (chatRV in widget_chatview) above the input row. Each message
 * is shown with the Left or Right row layout of its type; a typing row can follow the last
 * message. The input row's buttons are passed on to the listeners set here.
 */
public class ChatView extends RelativeLayout {
    /**
     * View type of the typing row; message rows use their MessageType ordinal.
     */
    private static final int TYPE_TYPING = Message.MessageType.values().length;

    private final WidgetChatviewBinding binding;
    /**
     * Holds only typed messages; an index here is the same as the row's adapter position.
     */
    private final List<Message> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    /**
     * Changed only in showTypingIndicator, so getItemCount and the notify calls stay in step.
     */
    private boolean typing;
    /**
     * Set once an image load has been started, so clean knows Picasso has requests to cancel.
     */
    private boolean imagesRequested;

    /**
     * Each listener is null until set, and every button checks before calling it.
     */
    private OnClickSendButtonListener onClickSendButtonListener;
    private OnClickAttachmentButtonListener onClickAttachmentButtonListener;
    private OnClickCameraButtonListener onClickCameraButtonListener;
    private OnTouchMicButtonListener onTouchMicButtonListener;

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's views become children of this RelativeLayout.
        binding = WidgetChatviewBinding.inflate(LayoutInflater.from(context), this, true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Stacking from the end keeps a short conversation down against the input row.
        layoutManager.setStackFromEnd(true);
        binding.chatRV.setLayoutManager(layoutManager);
        binding.chatRV.setAdapter(adapter);

        binding.sendMRL.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is sent as typed, even when empty, and the field is cleared even when
                // no listener is set.
                String body = binding.messageET.getText().toString();
                if (onClickSendButtonListener != null) {
                    onClickSendButtonListener.onSendButtonClick(body);
                }
                binding.messageET.setText("");
            }
        });
        binding.attachmentMRL.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickAttachmentButtonListener != null) {
                    onClickAttachmentButtonListener.onAttachmentButtonClicked();
                }
            }
        });
        OnClickListener cameraClick = new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickCameraButtonListener != null) {
                    onClickCameraButtonListener.onCameraButtonClicked();
                }
            }
        };
        // Both camera buttons share one listener, so either starts the same action.
        binding.cameraMRL.setOnClickListener(cameraClick);
        binding.cameraMRL1.setOnClickListener(cameraClick);
        // Recording lasts while the mic button is held down.
        binding.micMRL.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Returning false leaves the touch unconsumed when nobody records.
                if (onTouchMicButtonListener == null) {
                    return false;
                }
                // getActionMasked strips the pointer index bits. Moves and other actions do
                // nothing but are still consumed; consuming ACTION_DOWN is what makes the button
                // receive the later ACTION_UP.
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        onTouchMicButtonListener.onMicButtonTouched();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        onTouchMicButtonListener.onMicButtonReleased();
                        break;
                }
                return true;
            }
        });
    }

    public void setOnClickSendButtonListener(OnClickSendButtonListener listener) {
        onClickSendButtonListener = listener;
    }

    public void setOnClickAttachmentButtonListener(OnClickAttachmentButtonListener listener) {
        onClickAttachmentButtonListener = listener;
    }

    public void setOnClickCameraButtonListener(OnClickCameraButtonListener listener) {
        onClickCameraButtonListener = listener;
    }

    public void setOnTouchMicButtonListener(OnTouchMicButtonListener listener) {
        onTouchMicButtonListener = listener;
    }

    /**
     * Appends message and scrolls to the end. A message without a type has no row layout and is
     * not shown.
     */
    public void addMessage(Message message) {
        // getItemViewType calls ordinal() on the type, so an untyped message would throw there.
        if (message.getMessageType() == null) {
            return;
        }
        messages.add(message);
        // The new message takes the index the typing row had; e.g. 3 messages with typing shown:
        // the message goes to 3 and the typing row moves to 4.
        adapter.notifyItemInserted(messages.size() - 1);
        scrollToEnd();
    }

    public void clearMessages() {
        messages.clear();
        // The typing flag is kept, so a shown typing row moves to position 0.
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows or hides the "Sending..." note while a message is being sent.
     */
    public void showSendingMessageView(boolean show) {
        // The text is set even when hiding, which leaves it in place for the next show.
        binding.infoMessageTV.setText("Sending...");
        binding.infoMessageRL.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows or hides the typing row after the last message.
     */
    public void showTypingIndicator(boolean show) {
        // Without this, a repeated true would notify an insert for a row that already exists, and
        // a repeated false a removal of a row that is gone.
        if (show == typing) {
            return;
        }
        typing = show;
        if (show) {
            // The typing row always sits at messages.size(); with 5 messages it is row 5.
            adapter.notifyItemInserted(messages.size());
            scrollToEnd();
        } else {
            adapter.notifyItemRemoved(messages.size());
        }
    }

    /**
     * Shows the time left of a voice recording.
     */
    public void setRecordingTime(String time) {
        binding.recordingTime.setText(time);
    }

    /**
     * Called when the screen is destroyed: cancels the image loads still running for the rows and
     * drops the messages.
     */
    public void clean() {
        if (imagesRequested) {
            Picasso.get().cancelTag(this);
        }
        // Detaching first means clearing the list below needs no notify call; the view is not set
        // up again afterwards.
        binding.chatRV.setAdapter(null);
        messages.clear();
    }

    private void scrollToEnd() {
        // getItemCount includes the typing row, so the scroll reaches it. Both callers have just
        // added a row, so the index is at least 0.
        binding.chatRV.scrollToPosition(adapter.getItemCount() - 1);
    }

    private static void setText(TextView textView, String text) {
        // Null becomes "" so a recycled row never keeps the previous message's text.
        textView.setText(text != null ? text : "");
    }

    private void loadImage(ImageView imageView, String url) {
        // Covers null and "".
        if (!TextUtils.isEmpty(url)) {
            imagesRequested = true;
            // The tag groups every request from this view so clean can cancel them in one call.
            Picasso.get().load(url).tag(this).into(imageView);
        } else {
            if (imagesRequested) {
                // A recycled row may still have an earlier load running that would otherwise fill
                // it later.
                Picasso.get().cancelRequest(imageView);
            }
            imageView.setImageDrawable(null);
        }
    }

    /**
     * "13" seconds reads "0:13"; a value that is not a number is shown as it is.
     */
    private static String formatDuration(String seconds) {
        try {
            // 75 gives 1 minute and 15 seconds, "1:15"; %02d pads 5 seconds to "0:05".
            int total = Integer.parseInt(seconds);
            return String.format("%d:%02d", total / 60, total % 60);
        } catch (NumberFormatException e) {
            // Integer.parseInt also throws NumberFormatException for null, which is shown as "".
            return seconds != null ? seconds : "";
        }
    }

    /**
     * A tap on view opens url (an image, video, voice note or file) in an app that can show it.
     */
    private void openOnClick(View view, final String url) {
        // An empty url clears the listener so a recycled row does not open the previous message's
        // link.
        view.setOnClickListener(TextUtils.isEmpty(url) ? null : new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // No installed app can show this link; the tap does nothing.
                }
            }
        });
    }

    /**
     * Holds the row's binding under the common ViewBinding type; onBindViewHolder finds the layout
     * by its class.
     */
    private static class RowHolder extends RecyclerView.ViewHolder {
        final ViewBinding binding;

        RowHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class MessageAdapter extends RecyclerView.Adapter<RowHolder> {

        @Override
        public int getItemCount() {
            // One extra row while the typing row is shown.
            return messages.size() + (typing ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            // This index only exists while typing is set, since the count leaves it out otherwise.
            if (position == messages.size()) {
                return TYPE_TYPING;
            }
            // Ordinals run from 0 to values().length - 1, so they never clash with TYPE_TYPING.
            return messages.get(position).getMessageType().ordinal();
        }

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_TYPING) {
                return new RowHolder(LeftTypingLayoutBinding.inflate(inflater, parent, false));
            }
            // values()[viewType] reverses the ordinal set by getItemViewType.
            switch (Message.MessageType.values()[viewType]) {
                case LeftSimpleMessage:
                    return new RowHolder(LeftTextLayoutBinding.inflate(inflater, parent, false));
                case RightSimpleMessage:
                    return new RowHolder(RightTextLayoutBinding.inflate(inflater, parent, false));
                case LeftSingleImage:
                    return new RowHolder(LeftImageLayoutBinding.inflate(inflater, parent, false));
                case RightSingleImage:
                    return new RowHolder(RightImageLayoutBinding.inflate(inflater, parent, false));
                case LeftVideo:
                    return new RowHolder(LeftVideoLayoutBinding.inflate(inflater, parent, false));
                case RightVideo:
                    return new RowHolder(RightVideoLayoutBinding.inflate(inflater, parent, false));
                case LeftAudio:
                    return new RowHolder(LeftAudioLayoutBinding.inflate(inflater, parent, false));
                case RightAudio:
                    return new RowHolder(RightAudioLayoutBinding.inflate(inflater, parent, false));
                case LeftAttachment:
                    return new RowHolder(LeftAttachmentLayoutBinding.inflate(inflater, parent, false));
                // Any type not named above, RightAttachment among them, gets the right attachment
                // layout.
                default:
                    return new RowHolder(RightAttachmentLayoutBinding.inflate(inflater, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            // The typing row has no message fields to fill.
            if (position == messages.size()) {
                return;
            }
            Message message = messages.get(position);
            ViewBinding row = holder.binding;
            // The binding's class follows from the view type, so each branch matches the message's
            // type. A type bound to a layout with no branch here gets no fields set.
            if (row instanceof LeftTextLayoutBinding) {
                LeftTextLayoutBinding b = (LeftTextLayoutBinding) row;
                setText(b.leftTV, message.getBody());
                setText(b.leftTimeTV, message.getTime());
            } else if (row instanceof RightTextLayoutBinding) {
                RightTextLayoutBinding b = (RightTextLayoutBinding) row;
                setText(b.rightTV, message.getBody());
                setText(b.rightTimeTV, message.getTime());
                setText(b.rightMessageStatusTV, message.getStatus());
            } else if (row instanceof LeftImageLayoutBinding) {
                LeftImageLayoutBinding b = (LeftImageLayoutBinding) row;
                loadImage(b.leftIV, message.getImageUrl());
                openOnClick(b.leftIV, message.getImageUrl());
                setText(b.leftTimeTV, message.getTime());
            } else if (row instanceof RightImageLayoutBinding) {
                RightImageLayoutBinding b = (RightImageLayoutBinding) row;
                loadImage(b.rightIV, message.getImageUrl());
                openOnClick(b.rightIV, message.getImageUrl());
                setText(b.rightTimeTV, message.getTime());
                setText(b.rightMessageStatusTV, message.getStatus());
            } else if (row instanceof LeftVideoLayoutBinding) {
                LeftVideoLayoutBinding b = (LeftVideoLayoutBinding) row;
                openOnClick(b.videoLL, message.getVideoUrl());
                setText(b.leftTimeTV, message.getTime());
            } else if (row instanceof RightVideoLayoutBinding) {
                RightVideoLayoutBinding b = (RightVideoLayoutBinding) row;
                openOnClick(b.videoLL, message.getVideoUrl());
                setText(b.rightTimeTV, message.getTime());
                setText(b.rightMessageStatusTV, message.getStatus());
            } else if (row instanceof LeftAudioLayoutBinding) {
                LeftAudioLayoutBinding b = (LeftAudioLayoutBinding) row;
                // The stored duration is seconds and shown as minutes and seconds.
                setText(b.timeview, formatDuration(message.getAudioDuration()));
                openOnClick(b.playPauseView, message.getAudioUrl());
                setText(b.leftTimeTV, message.getTime());
            } else if (row instanceof RightAudioLayoutBinding) {
                RightAudioLayoutBinding b = (RightAudioLayoutBinding) row;
                setText(b.timeview, formatDuration(message.getAudioDuration()));
                openOnClick(b.playPauseView, message.getAudioUrl());
                setText(b.rightTimeTV, message.getTime());
                setText(b.rightMessageStatusTV, message.getStatus());
            } else if (row instanceof LeftAttachmentLayoutBinding) {
                LeftAttachmentLayoutBinding b = (LeftAttachmentLayoutBinding) row;
                setText(b.leftFileNameTV, message.getFileName());
                setText(b.leftFileSizeTV, message.getFileSize());
                // A null file URL becomes null, so openOnClick leaves the button without a tap
                // action.
                openOnClick(b.playpauseview, fileUrl(message));
                setText(b.leftTimeTV, message.getTime());
            } else if (row instanceof RightAttachmentLayoutBinding) {
                RightAttachmentLayoutBinding b = (RightAttachmentLayoutBinding) row;
                setText(b.rightFileNameTV, message.getFileName());
                setText(b.rightFileSizeTV, message.getFileSize());
                openOnClick(b.playpauseview, fileUrl(message));
                setText(b.rightTimeTV, message.getTime());
                setText(b.rightMessageStatusTV, message.getStatus());
            }
        }

        private String fileUrl(Message message) {
            // toString turns whatever getFileUrl returns into the text the viewer intent parses.
            return message.getFileUrl() != null ? message.getFileUrl().toString() : null;
        }
    }

    public interface OnClickSendButtonListener {
        /**
         * body is the input field's text as typed, possibly empty.
         */
        void onSendButtonClick(String body);
    }

    public interface OnClickAttachmentButtonListener {
        void onAttachmentButtonClicked();
    }

    public interface OnClickCameraButtonListener {
        void onCameraButtonClicked();
    }

    public interface OnTouchMicButtonListener {
        /**
         * Called on ACTION_DOWN; onMicButtonReleased follows on ACTION_UP or ACTION_CANCEL, so a
         * cancelled gesture also ends it.
         */
        void onMicButtonTouched();

        void onMicButtonReleased();
    }
}
