/*
 * Loads the device contacts into an in-memory list and filters it for the adapter. When the view
 * is created it checks READ_CONTACTS and either loads at once or asks for the permission, loading
 * from the callback if it is granted. Loading runs two ContactsContract queries, e-mails first and
 * then phone rows, and merges them by contact id into one bean per contact. The search box and the
 * clear button both go through filter(), which rebuilds the shown subset from allContacts on each
 * change.
 */
package com.daltavia.dashboard.pigeedashboardfragment;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.daltavia.adapter.AdapterContact;
import com.daltavia.databinding.ActivityManageContactsBinding;
import com.daltavia.model.ContactBean;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The "Your contacts" list of the Daltavia dashboard (shown in its frame123). It reads the phone's
 * contacts once READ_CONTACTS is granted and lists them with AdapterContact, whose share row
 * invites a contact with the referral code by WhatsApp, e-mail or SMS. The search box filters by
 * name or number.
 */
public class ManageContacts extends Fragment {

    ActivityManageContactsBinding binding;
    Context context;
    AdapterContact contactAdapter;
    /** Every contact read from the phone. */
    ArrayList<ContactBean> allContacts = new ArrayList<>();

    /** Names that are only an e-mail address are left out, as in the dashboard's contact query. */
    private static final String FILTER = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME_PRIMARY + " NOT LIKE '%@%'";
    /**
     * Sorts phone rows by name, ignoring case; the LinkedHashMap in loadContacts keeps that order
     * for the list.
     */
    private static final String ORDER = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME_PRIMARY + " COLLATE NOCASE";

    /**
     * Registered as a field initializer because the AndroidX result API needs registration before
     * the fragment is created. A denial only logs, which leaves the list empty.
     */
    private final ActivityResultLauncher<String> contactsPermission = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean granted) {
                    if (granted) {
                        loadContacts();
                    } else {
                        Log.d("TestTag", "Permissions are denied");
                    }
                }
            });

    public ManageContacts() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityManageContactsBinding.inflate(inflater, container, false);

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        // "contact" rows show the add button and Base64 photos.
        contactAdapter = new AdapterContact(allContacts, context, "contact");
        binding.recyclerview.setAdapter(contactAdapter);

        binding.searchText.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                filter(query);
                // Returning false leaves the SearchView's default submit handling in place;
                // filtering has already happened on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filter(newText);
                return false;
            }
        });
        binding.clearImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the query without submitting it, then filtering with empty text, shows
                // every contact again.
                binding.searchText.setQuery("", false);
                filter("");
            }
        });

        // If the permission is already granted there is no prompt; otherwise loadContacts() waits
        // for the launcher's callback.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        } else {
            contactsPermission.launch(Manifest.permission.READ_CONTACTS);
        }
        return binding.getRoot();
    }

    /**
     * One row per contact with a phone number: the first number, the first e-mail address and the
     * thumbnail photo as Base64. Status "0" shows the add (invite) button.
     */
    void loadContacts() {
        ContentResolver resolver = context.getContentResolver();
        // E-mails are read first into a map keyed by contact id, so each phone row can look up its
        // address without a query per contact.
        Map<String, String> emails = readEmails(resolver);
        // Keyed by contact id: a contact with several numbers appears in several phone rows, and
        // only the first one read is kept. Insertion order preserves the name sort.
        Map<String, ContactBean> byId = new LinkedHashMap<>();
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME_PRIMARY,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI,
        };
        Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, FILTER, null, ORDER);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // Column indexes follow the projection order above: 0 is the id, 1 the name, 2
                    // the number and 3 the thumbnail URI.
                    String id = cursor.getString(0);
                    if (id == null || byId.containsKey(id)) {
                        continue;
                    }
                    String name = cursor.getString(1);
                    String number = cursor.getString(2);
                    String email = emails.get(id);
                    // Missing values become empty strings, which filter() relies on when it
                    // lowercases the name and number.
                    ContactBean bean = new PhoneContact(email != null ? email : "");
                    bean.setName(name != null ? name : "");
                    bean.setNumber(number != null ? number : "");
                    bean.setStatus("0");
                    // The thumbnail is read and encoded for each kept contact while the rows are
                    // walked.
                    bean.setImage(readPhoto(resolver, cursor.getString(3)));
                    byId.put(id, bean);
                }
            } finally {
                cursor.close();
            }
        }
        // Refilled in place because the adapter was built with this same list object; filter()
        // then sends the current subset to it.
        allContacts.clear();
        allContacts.addAll(byId.values());
        // The permission callback can arrive after onDestroyView has cleared the binding; in that
        // case only the data is updated.
        if (binding != null) {
            filter(binding.searchText.getQuery().toString());
        }
    }

    private Map<String, String> readEmails(ContentResolver resolver) {
        Map<String, String> emails = new HashMap<>();
        String[] projection = {
                ContactsContract.CommonDataKinds.Email.CONTACT_ID,
                ContactsContract.CommonDataKinds.Email.ADDRESS,
        };
        Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, projection, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String id = cursor.getString(0);
                    String address = cursor.getString(1);
                    // Only the first address seen for each contact is kept. The query has no sort
                    // order, so the provider decides which address that is.
                    if (id != null && address != null && !emails.containsKey(id)) {
                        emails.put(id, address);
                    }
                }
            } finally {
                cursor.close();
            }
        }
        return emails;
    }

    /**
     * The thumbnail as Base64, or "" (the adapter then shows the default picture).
     */
    private String readPhoto(ContentResolver resolver, String photoUri) {
        if (photoUri == null) {
            return "";
        }
        // try-with-resources closes the stream on every path, including the early returns.
        try (InputStream in = resolver.openInputStream(Uri.parse(photoUri))) {
            if (in == null) {
                return "";
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
        } catch (Exception e) {
            // Any failure to open or read the photo is logged and treated like a contact with no
            // photo.
            Log.d("TestTag", "photo: " + e);
            return "";
        }
    }

    /**
     * Shows the contacts whose name or number contains the text (case-insensitive); empty text
     * shows all.
     */
    void filter(String text) {
        // Example: " Ana " becomes "ana" and matches a contact named "Anabel"; "600" matches the
        // number "+34 600 123".
        String query = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        ArrayList<ContactBean> shown = new ArrayList<>();
        for (ContactBean bean : allContacts) {
            if (query.length() == 0
                    || bean.getName().toLowerCase(Locale.ROOT).contains(query)
                    || bean.getNumber().toLowerCase(Locale.ROOT).contains(query)) {
                shown.add(bean);
            }
        }
        // The adapter gets a new list each time, so allContacts keeps every loaded contact for the
        // next search.
        contactAdapter.updateList(shown, query);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view; loadContacts() checks for null before filtering.
        binding = null;
    }

    /**
     * ContactBean has no e-mail setter, but the adapter's e-mail invite reads getEmail(); the
     * contact's address is kept here.
     */
    static class PhoneContact extends ContactBean {
        /**
         * Fixed at construction; it is empty when the contact has no e-mail address.
         */
        private final String email;

        PhoneContact(String email) {
            this.email = email;
        }

        @Override
        public String getEmail() {
            return email;
        }
    }
}
