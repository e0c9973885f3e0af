/*
 * Edits or adds a free-text note stored in the trip's notes list, capped at MAX_NOTE_LENGTH
 * characters with a live character count. findElement finds the note being edited during loading,
 * onDataLoaded fills the text box from it, and save either rewrites that note or appends a new one
 * in the trip before submitting.
 */
package com.google.android.apps.travel.onthego.activities;

import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Locale;

import unnamed.ViewIds;
import unnamed.Layouts;
import unnamed.Strings;
import unnamed.ReservationEditActivity;
import unnamed.NoteTextChangeListener;
import unnamed.NoteFocusRunnable;
import unnamed.Logger;
import unnamed.Trip;
import unnamed.EditableTextWatcher;
import unnamed.MessageBuilder;
import unnamed.AnalyticsEvent;
import unnamed.Detail;
import unnamed.TitledPair;
import unnamed.TitledPairBuilder;
import unnamed.ContextNode;
import unnamed.TripMessage;
import unnamed.MethodToInvoke;

public class ReservationEditNoteActivity extends ReservationEditActivity {

    /**
     * Enforced by the input filter in onCreate and shown as the denominator of the counter.
     */
    private static final int MAX_NOTE_LENGTH = 10000;

    public EditText noteEdit;
    public String elementId;
    public TitledPair note;
    public String tripId;
    public TextView charCountView;

    public ReservationEditNoteActivity() {
        super(Layouts.reservationEditNote);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tripId = getIntent().getStringExtra("trip_id");
        elementId = getIntent().getStringExtra("element_id");
        setTitle(isEditing ? Strings.editNoteTitle : Strings.addNoteTitle);
        toolbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        noteEdit = (EditText) findViewById(ViewIds.noteText);
        noteEdit.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(MAX_NOTE_LENGTH)
        });
        noteEdit.addTextChangedListener(new EditableTextWatcher(new NoteTextChangeListener(this)));
        charCountView = (TextView) findViewById(ViewIds.charCount);
        // Run once before any text is loaded so the counter starts at "0/10000"; later updates
        // come through the text change listener.
        updateCharCount();

        loadElement(tripId, elementId);
    }

    @Override
    protected final void onDataLoaded() {
        super.onDataLoaded();
        // A null note means a new note or no match, so the box keeps its current text.
        if (note != null) {
            noteEdit.setText(note.getTitle());
        }
        noteEdit.post(new NoteFocusRunnable(this));
    }

    @Override
    protected final boolean hasChanges() {
        if (!isLoaded) {
            return false;
        }
        String noteText = noteEdit.getText().toString().trim();
        // Both sides are trimmed, so whitespace-only edits do not count: a new note changes only
        // once it has non-blank text.
        return note == null ? !noteText.isEmpty() : !noteText.equals(note.getTitle().trim());
    }

    @Override
    protected final ContextNode findElement(TripMessage grip, String t) {
        if (grip != null && t != null) {
            for (TitledPair stNote : grip.options) {
                if (t.equals(stNote.getBody())) {
                    note = stNote;
                }
            }
        }
        return null;
    }

    @Override
    protected final void save() {
        if (!canSave() || !isLoaded) {
            return;
        }
        String noteText = noteEdit.getText().toString().trim();
        AnalyticsEvent type = isEditing ? AnalyticsEvent.RESERVATION_NOTE_EDITED : AnalyticsEvent.RESERVATION_NOTE_ADDED;
        // An edit replaces the note at the same index with the same ID, new text and the current
        // time; a note whose ID is no longer in the trip is logged and the trip is left as it was,
        // but submitUpdate still runs.
        if (isEditing) {
            Trip trip = this.trip;
            String noteId = note.getBody();
            long currentTimeMillis = System.currentTimeMillis();
            int i = 0;
            while (true) {
                if (i >= trip.notes.size()) {
                    String s2 = String.valueOf(noteId);
                    Logger.d(s2.length() != 0 ? "Editing note failed, id not found: ".concat(s2)
                            : new String("Editing note failed, id not found: "));
                    break;
                }
                TitledPair existing = (TitledPair) trip.notes.get(i);
                if (existing.getBody().equals(noteId)) {
                    MessageBuilder builder = (MessageBuilder) existing.createBuilder();
                    // The builder starts from a copy of the existing note so its ID and other
                    // fields carry over; only the title and time are set.
                    builder.mergeFrom(existing);
                    TitledPair updated = (TitledPair) ((TitledPairBuilder) builder).setTitle(noteText)
                            .setDetail(Detail.newBuilder().setMillis(currentTimeMillis)).build();
                    trip.notes.set(i, updated);
                    break;
                }
                i++;
            }
        } else {
            Trip trip = this.trip;
            long currentTimeMillis = System.currentTimeMillis();
            trip.notes.add((TitledPair) TitledPair.newBuilder().setTitle(noteText)
                    .setDetail(Detail.newBuilder().setMillis(currentTimeMillis)).build());
        }
        // No update object is passed: the change travels only in the trip, which was modified in
        // place above.
        submitUpdate(null, type);
    }

    @Override
    protected final int getDiscardMessage() {
        return Strings.noteDiscardMessage;
    }

    public final void updateCharCount() {
        // Locale.getDefault() formats the numbers for the user's locale, for example "42/10000".
        charCountView.setText(String.format(Locale.getDefault(), "%d/%d", Integer.valueOf(noteEdit.getText().length()), Integer.valueOf(MAX_NOTE_LENGTH)));
    }
}
