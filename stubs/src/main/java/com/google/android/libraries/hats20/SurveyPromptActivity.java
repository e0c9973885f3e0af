// Stand-in for the HaTS survey library's survey activity (com.google.android.libraries.hats20),
// which no registry serves and of which the first commit has no file. Written from the app's
// callers: it shows a downloaded survey's questions, posts the answers to the survey's answer URL
// and tells the app's survey client when the survey is over.
package com.google.android.libraries.hats20;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.InvalidProtoException;
import unnamed.MessageBase;
import unnamed.Question;
import unnamed.QuestionType;
import unnamed.SurveyArgsFactory;
import unnamed.SurveyMetadata;
import unnamed.SurveyParams;
import unnamed.SurveyPayload;

/** Shows a survey and sends its answers. */
public class SurveyPromptActivity extends Activity {
    private static final String TAG = "SurveyPromptActivity";

    /** Run when a survey is over, answered or not; the app's survey client sets it. */
    public static volatile Runnable surveyFinishedListener;

    private SurveyMetadata metadata;
    private SurveyPayload payload;
    private final List<Object> answerViews = new ArrayList<>();

    /** Starts the survey over the activity; with a request code, its result comes back to it. */
    public static void a(Activity activity, String siteId, SurveyMetadata metadata, SurveyPayload payload,
            SurveyParams params, Integer requestCode, boolean closeButtonEnabled, boolean smileyRatingFirst,
            int maxPromptWidth) {
        Intent intent = new Intent(activity, SurveyPromptActivity.class).putExtras(SurveyArgsFactory.createArguments(
                siteId, metadata, payload, params, requestCode, closeButtonEnabled, smileyRatingFirst, maxPromptWidth));
        if (requestCode != null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * The invitation of a survey: its prompt message, or its first question when there is none,
     * with buttons to take the survey or to decline it.
     */
    public static View createPrompt(Context context, Bundle args, Runnable take, Runnable decline) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(context);
        try {
            SurveyMetadata metadata = metadata(args);
            message.setText(!TextUtils.isEmpty(metadata.getPromptMessage()) ? metadata.getPromptMessage()
                    : payload(args).getQuestion(0).getQuestionText());
        } catch (InvalidProtoException e) {
            Log.e(TAG, "Unreadable survey", e);
        }
        layout.addView(message);
        layout.addView(button(context, "Take survey", take));
        layout.addView(button(context, "No thanks", decline));
        return layout;
    }

    /** Tells the app's survey client that the survey is over. */
    public static void surveyFinished() {
        Runnable listener = surveyFinishedListener;
        if (listener != null) {
            listener.run();
        }
    }

    private static SurveyMetadata metadata(Bundle args) throws InvalidProtoException {
        return (SurveyMetadata) MessageBase.parseFrom(SurveyMetadata.DEFAULT_INSTANCE, args.getByteArray("SurveyMetadata"));
    }

    private static SurveyPayload payload(Bundle args) throws InvalidProtoException {
        return (SurveyPayload) MessageBase.parseFrom(SurveyPayload.DEFAULT_INSTANCE, args.getByteArray("SurveyPayload"));
    }

    private static Button button(Context context, String text, Runnable action) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(view -> action.run());
        return button;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getIntent().getExtras();
        try {
            metadata = metadata(args);
            payload = payload(args);
        } catch (InvalidProtoException e) {
            Log.e(TAG, "Unreadable survey", e);
            finish();
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < payload.getQuestionCount(); i++) {
            Question question = payload.getQuestion(i);
            TextView text = new TextView(this);
            text.setText(question.getQuestionText());
            layout.addView(text);
            View answers = answerView(question);
            answerViews.add(answers);
            layout.addView(answers);
        }
        layout.addView(button(this, "Submit", this::submit));
        if (args.getBoolean("CloseButtonEnabled")) {
            layout.addView(button(this, "Close", this::finish));
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(layout);
        setContentView(scrollView);
    }

    private View answerView(Question question) {
        QuestionType type = question.getQuestionType();
        if (type == QuestionType.OPEN_TEXT) {
            return new EditText(this);
        }
        if (type == QuestionType.MULTIPLE_SELECT) {
            LinearLayout boxes = new LinearLayout(this);
            boxes.setOrientation(LinearLayout.VERTICAL);
            for (int k = 0; k < question.getAnswerCount(); k++) {
                CheckBox box = new CheckBox(this);
                box.setText(question.getAnswer(k).getText());
                boxes.addView(box);
            }
            return boxes;
        }
        RadioGroup group = new RadioGroup(this);
        if (type == QuestionType.RATING) {
            for (int star = 1; star <= question.getRating().getNumStars(); star++) {
                RadioButton option = new RadioButton(this);
                option.setText(star == 1 ? "1 " + question.getRating().getLabel(0)
                        : star == question.getRating().getNumStars() ? star + " " + question.getRating().getLabel(1)
                        : String.valueOf(star));
                group.addView(option);
            }
        } else {
            for (int k = 0; k < question.getAnswerCount(); k++) {
                RadioButton option = new RadioButton(this);
                option.setText(question.getAnswer(k).getText());
                group.addView(option);
            }
        }
        return group;
    }

    /** The answer given to question i, as text; several answers are joined by commas. */
    private String answer(int i) {
        Object view = answerViews.get(i);
        if (view instanceof EditText) {
            return ((EditText) view).getText().toString();
        }
        List<String> checked = new ArrayList<>();
        LinearLayout group = (LinearLayout) view;
        for (int k = 0; k < group.getChildCount(); k++) {
            android.widget.CompoundButton option = (android.widget.CompoundButton) group.getChildAt(k);
            if (option.isChecked()) {
                checked.add(payload.getQuestion(i).getQuestionType() == QuestionType.RATING
                        ? String.valueOf(k + 1) : option.getText().toString());
            }
        }
        return TextUtils.join(",", checked);
    }

    private void submit() {
        Uri.Builder form = new Uri.Builder().appendQueryParameter("svyid", metadata.getSurveyId())
                .appendQueryParameter("p", metadata.getPromptParams());
        for (int i = 0; i < payload.getQuestionCount(); i++) {
            form.appendQueryParameter("q" + i, answer(i));
        }
        String body = form.build().getEncodedQuery();
        String answerUrl = metadata.getAnswerUrl();
        new Thread(() -> post(answerUrl, body), "SurveyAnswers").start();
        TextView thanks = new TextView(this);
        thanks.setText(metadata.getThankYouMessage());
        setContentView(thanks);
        setResult(RESULT_OK);
    }

    private static void post(String answerUrl, String body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(answerUrl).openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.w(TAG, "Answers not taken: HTTP " + connection.getResponseCode());
            }
            connection.disconnect();
        } catch (IOException e) {
            Log.w(TAG, "Cannot send the answers", e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            surveyFinished();
        }
    }
}
