/*
 * Implements the survey client on top of shared preferences and one process-wide running flag.
 * downloadSurvey queues a background download only when no response code is cached for the site.
 * showSurvey reads the cached JSON back, parses it into metadata and a question payload, validates
 * both, and then launches either a full-screen prompt activity or a prompt dialog fragment. Both
 * entry points lock on the running flag, which onSurveyStarted sets and onSurveyDestroyed clears,
 * and neither downloads nor shows while it is set. A site ID of "-1" is ignored by both, and a
 * cached response code of 0 marks a survey as available.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.libraries.hats20.SurveyPromptActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client for talking to the Hats library.
 */
public final class HatsLibClient implements SurveyClient {
    /**
     * Static, so it is shared by every instance, and it doubles as the monitor for every read and
     * write of itself, so a check of the flag and a later set cannot interleave between threads.
     */
    public static final AtomicBoolean running = new AtomicBoolean(false);
    private static final String TAG = "HatsLibClient";

    @Override
    public final void downloadSurvey(SurveyRequest surveyRequest) {
        // A site ID of "-1" is skipped before preferences or the network are touched.
        String siteId = surveyRequest.siteId;
        if ("-1".equals(siteId)) {
            return;
        }
        // The lock covers the running check, the preference read and queuing the task; the
        // download itself runs later on the executor, outside the lock.
        synchronized (running) {
            if (!running.get()) {
                Context context = surveyRequest.context;
                SharedPrefs prefs = SharedPrefs.getInstance(context);
                // Preferences for the site are refreshed before its keys are read;
                // getSurveyTimestamp and showSurvey keep the same refresh-then-read order.
                prefs.refresh(siteId);
                // A missing key reads as -1, meaning nothing is stored for the site; any stored
                // value, whatever the code, stops a new download here.
                int responseCode = prefs.preferences.getInt(SharedPrefs.key(siteId, "RESPONSE_CODE"), -1);
                if (responseCode == -1) {
                    String.format("Checking if survey exists, Site ID %s was not in shared preferences.", siteId);
                } else {
                    String.format("Checking if survey exists, Site ID %s has response code %d in shared preferences.", siteId, Integer.valueOf(responseCode));
                }
                boolean notStored = responseCode == -1;
                if (notStored) {
                    // A result of 0 is PackageManager.PERMISSION_GRANTED; without the INTERNET
                    // permission an error is logged and no task is queued.
                    if (!(context.checkCallingOrSelfPermission("android.permission.INTERNET") == 0)) {
                        Log.e(TAG, "Application does not have internet permission. Cannot make network request.");
                        return;
                    }
                    // The listener is handed the request and the same preferences instance, and
                    // the URL comes from buildUrl with the request's query parameters.
                    SurveyDownloadTask surveyDownloadTask = new SurveyDownloadTask(new HatsDownloadListener(surveyRequest, prefs), surveyRequest.buildUrl(), ConnectionHelper.create(context));
                    // The task runs on the shared executor, so downloadSurvey returns before the
                    // network request completes.
                    ExecutorHolder.getExecutor().execute(new DownloadRunnable(surveyDownloadTask));
                }
            }
        }
    }

    @Override
    public final long getSurveyTimestamp(String siteId, Context context) {
        SharedPrefs prefs = SharedPrefs.getInstance(context);
        prefs.refresh(siteId);
        // The stored timestamp is returned only when the cached code is 0; a missing entry (-1) or
        // any other code, say 204, gives -1L.
        return prefs.preferences.getInt(SharedPrefs.key(siteId, "RESPONSE_CODE"), -1) == 0 ? prefs.getTimestamp(siteId) : -1L;
    }

    @Override
    public final boolean showSurvey(SurveyShowRequest surveyShowRequest) {
        if ("-1".equals(surveyShowRequest.siteId)) {
            return false;
        }
        synchronized (running) {
            if (running.get()) {
                return false;
            }
            Activity activity = surveyShowRequest.activity;
            // Activity.isDestroyed exists only from API 17, so below that only isFinishing is
            // checked.
            boolean destroyed = activity != null && (Build.VERSION.SDK_INT >= 17 ? activity.isDestroyed() : false);
            if (activity == null || activity.isFinishing() || destroyed) {
                Log.w(TAG, "Cancelling show request, activity was null, destroyed or finishing.");
                return false;
            }
            String siteId = surveyShowRequest.siteId;
            Integer requestCode = surveyShowRequest.requestCode;
            SharedPrefs prefs = SharedPrefs.getInstance(surveyShowRequest.activity);
            prefs.refresh(siteId);
            int responseCode = prefs.preferences.getInt(SharedPrefs.key(siteId, "RESPONSE_CODE"), -1);
            if (responseCode == -1) {
                String.format("Checking for survey to show, Site ID %s was not in shared preferences.", siteId);
            } else {
                String.format("Checking for survey to show, Site ID %s has response code %d in shared preferences.", siteId, Integer.valueOf(responseCode));
            }
            // Only response code 0 counts as an available survey; -1 (nothing cached) and every
            // other code return false.
            boolean available = responseCode == 0;
            if (!available) {
                return false;
            }
            // The cached CONTENT string is parsed twice below, once for the metadata and once for
            // the question payload.
            String content = prefs.preferences.getString(SharedPrefs.key(siteId, "CONTENT"), null);
            if (content == null || content.isEmpty()) {
                Log.e(TAG, String.format("Attempted to start survey with site ID %s, but the json in the shared preferences was not found or was empty.", siteId));
                return false;
            }
            SurveyMetadata metadata;
            try {
                Resources resources = activity.getResources();
                // "params" and "tags" are required, and a missing one throws JSONException, which
                // returns false; the optString calls further down fall back to empty strings
                // instead.
                JSONObject params = new JSONObject(content).getJSONObject("params");
                SurveyMetadataBuilder builder = SurveyMetadata.newBuilder();
                JSONArray tags = params.getJSONArray("tags");
                for (int tagIndex = 0; tagIndex < tags.length(); tagIndex++) {
                    // A limit of 2 keeps any later '=' in the value, so "promptMessage=a=b" gives
                    // the name "promptMessage" and the value "a=b"; a tag without '=' is logged
                    // and skipped.
                    String[] split = tags.getString(tagIndex).split("=", 2);
                    if (split.length != 2) {
                        Log.e("Surveys", String.format("Tag couldn't be split: %s", new Object[]{tags.getString(tagIndex)}));
                    } else {
                        String tagName = split[0];
                        String tagValue = split[1];
                        switch (tagName) {
                            case "showInvitation":
                                builder.setShowInvitation(Boolean.parseBoolean(tagValue));
                                break;
                            case "promptMessage":
                                builder.setPromptMessage(tagValue);
                                break;
                            case "thankYouMessage":
                                builder.setThankYouMessage(tagValue);
                                break;
                            case "followupMessage":
                                builder.setFollowupMessage(tagValue);
                                break;
                            case "followupUrl":
                                builder.setFollowupUrl(tagValue);
                                break;
                            // These tags are recognised but set nothing on the metadata.
                            case "format":
                            case "hatsClient":
                            case "hats20":
                            case "hatsNoRateLimiting":
                                break;
                            default:
                                Log.w("Surveys", String.format("Skipping unknown tag '%s'", new Object[]{tagName}));
                                break;
                        }
                    }
                }
                // This only warns: a prompt message found without showInvitation is kept as
                // parsed.
                if (!(builder.getShowInvitation() || TextUtils.isEmpty(builder.getPromptMessage()))) {
                    Log.w("Surveys", String.format("Survey is promptless but a prompt message was parsed: %s", new Object[]{builder.getPromptMessage()}));
                }
                // An invitation with no prompt message gets the default prompt resource, and an
                // empty thank-you message always gets the default thank-you resource.
                if (builder.getShowInvitation() && TextUtils.isEmpty(builder.getPromptMessage())) {
                    builder.setPromptMessage(resources.getString(StringResources.defaultPromptMessage));
                }
                if (TextUtils.isEmpty(builder.getThankYouMessage())) {
                    builder.setThankYouMessage(resources.getString(StringResources.defaultThankYouMessage));
                }
                builder.setSurveyId(params.optString("svyid"));
                builder.setPromptParams(params.optString("promptParams"));
                builder.setAnswerUrl(params.optString("answerUrl"));
                metadata = (SurveyMetadata) builder.build();
                // The answer URL and the prompt params are mandatory; an empty value from
                // optString throws here, is logged, and makes showSurvey return false.
                if (TextUtils.isEmpty(metadata.getAnswerUrl())) {
                    throw new SurveyParseException("Survey did not have an AnswerUrl, this is a GCS issue.");
                } else if (TextUtils.isEmpty(metadata.getPromptParams())) {
                    throw new SurveyParseException("Survey did not have prompt params, this is a GCS issue.");
                }
            } catch (SurveyParseException e) {
                Log.e(TAG, e.getMessage());
                return false;
            } catch (JSONException e) {
                Log.e(TAG, new StringBuilder(String.valueOf(siteId).length() + 46).append("Failed to parse JSON for survey with site ID ").append(siteId).append(".").toString(), e);
                return false;
            }
            SurveyPayload payload;
            try {
                // "params", "payload" and "longform_questions" are all required keys; a missing
                // one throws JSONException and returns false.
                JSONObject params = new JSONObject(content).getJSONObject("params");
                SurveyPayloadBuilder payloadBuilder = SurveyPayload.newBuilder();
                JSONArray questionsJson = params.getJSONObject("payload").getJSONArray("longform_questions");
                List questions = new ArrayList();
                for (int questionIndex = 0; questionIndex < questionsJson.length(); questionIndex++) {
                    JSONObject questionJson = questionsJson.getJSONObject(questionIndex);
                    // A missing "question" becomes empty text, which validation rejects below;
                    // "type" is required, and an unmapped type throws SurveyParseException.
                    QuestionBuilder questionBuilder = Question.newBuilder().setQuestionText(questionJson.optString("question"));
                    String type = questionJson.getString("type");
                    QuestionType questionType;
                    switch (type) {
                        case "rating":
                            questionType = QuestionType.RATING;
                            break;
                        case "multi":
                            questionType = QuestionType.MULTIPLE_CHOICE;
                            break;
                        case "multi-select":
                            questionType = QuestionType.MULTIPLE_SELECT;
                            break;
                        case "open-text":
                            questionType = QuestionType.OPEN_TEXT;
                            break;
                        default:
                            throw new SurveyParseException(String.format("Question string %s was not found in the json to QuestionType map", new Object[]{type}));
                    }
                    questionBuilder = questionBuilder.setQuestionType(questionType);
                    // Threshold answers are optional strings; when they are absent the list is
                    // empty, which leaves every answer at value 0.
                    JSONArray thresholdsJson = questionJson.optJSONArray("threshold_answers");
                    List thresholds;
                    if (thresholdsJson == null) {
                        thresholds = Collections.emptyList();
                    } else {
                        thresholds = new ArrayList();
                        for (int k = 0; k < thresholdsJson.length(); k++) {
                            thresholds.add(thresholdsJson.getString(k));
                        }
                    }
                    JSONArray answersJson = questionJson.optJSONArray("answers");
                    List answers;
                    if (answersJson == null) {
                        answers = Collections.emptyList();
                    } else {
                        answers = new ArrayList();
                        for (int k = 0; k < answersJson.length(); k++) {
                            // Answers outside a non-empty threshold list get -1, the rest 0.
                            int value;
                            // With thresholds ["Yes"] and answers ["Yes", "No"], "Yes" gets 0 and
                            // "No" gets -1.
                            if (thresholds != null && !thresholds.isEmpty() && !thresholds.contains(answersJson.getString(k))) {
                                value = -1;
                            } else {
                                value = 0;
                            }
                            answers.add((Answer) Answer.newBuilder().setText(answersJson.getString(k)).setValue(value).build());
                        }
                    }
                    questionBuilder = questionBuilder.addAllAnswers(answers);
                    // Ordering is an optional list of ints; an entry that is not an integer throws
                    // JSONException.
                    JSONArray orderingJson = questionJson.optJSONArray("ordering");
                    List ordering;
                    if (orderingJson == null) {
                        ordering = Collections.emptyList();
                    } else {
                        ordering = new ArrayList();
                        for (int k = 0; k < orderingJson.length(); k++) {
                            ordering.add(Integer.valueOf(orderingJson.getInt(k)));
                        }
                    }
                    questionBuilder = questionBuilder.addAllOrdering(ordering);
                    if (questionBuilder.getQuestionType() == QuestionType.RATING) {
                        // Labels are added low first, then high, so index 0 is the low label and
                        // index 1 the high label checked during validation; a missing num_stars
                        // reads as 0.
                        SurveyRatingBuilder ratingBuilder = SurveyRating.newBuilder().addLabel(questionJson.optString("low_value")).addLabel(questionJson.optString("high_value")).setNumStars(questionJson.optInt("num_stars"));
                        // This reads the same "threshold_answers" array as above, so for rating
                        // questions the same strings also mark any "answers" entries.
                        JSONArray ratingThresholds = questionJson.optJSONArray("threshold_answers");
                        int numStars = questionJson.optInt("num_stars");
                        if (numStars < 0) {
                            throw new SurveyParseException(String.format(Locale.US, "Rating question had a negative number of stars: %d", new Object[]{Integer.valueOf(numStars)}));
                        }
                        // There is one slot per star. All are 0 when there are no thresholds;
                        // otherwise all start at -1 and each listed 1-based star is set back to 0.
                        // For num_stars 5 and thresholds ["4", "5"] the result is [-1, -1, -1, 0,
                        // 0]. "0", "6" or "abc" would throw.
                        List starValues = Arrays.asList(new Integer[numStars]);
                        Collections.fill(starValues, Integer.valueOf(0));
                        if (!(ratingThresholds == null || ratingThresholds.length() == 0)) {
                            Collections.fill(starValues, Integer.valueOf(-1));
                            for (int k = 0; k < ratingThresholds.length(); k++) {
                                String starText = ratingThresholds.getString(k);
                                int star;
                                try {
                                    star = Integer.parseInt(starText);
                                } catch (NumberFormatException e) {
                                    throw new SurveyParseException(String.format("Rating threshold %s is not a number", new Object[]{starText}));
                                }
                                if (star < 1 || star > starValues.size()) {
                                    throw new SurveyParseException(String.format(Locale.US, "Rating threshold %d is outside of 1 to %d", new Object[]{Integer.valueOf(star), Integer.valueOf(starValues.size())}));
                                }
                                starValues.set(star - 1, Integer.valueOf(0));
                            }
                        }
                        questionBuilder.setRating((SurveyRating) ratingBuilder.addAllStarValues(starValues).build());
                    }
                    // A sprite_name of "smileys" forces smileys; otherwise a rating question uses
                    // smileys only with exactly 5 stars, and other types keep the builder's
                    // default.
                    if ("smileys".equals(questionJson.optString("sprite_name"))) {
                        questionBuilder.setUseSmileys(true);
                    } else if (questionBuilder.getQuestionType() == QuestionType.RATING) {
                        questionBuilder.setUseSmileys(questionBuilder.getRating().getNumStars() == 5);
                    }
                    questions.add((Question) questionBuilder.build());
                    String.format(Locale.US, "Parsed question %d of %d with content %s", new Object[]{Integer.valueOf(questionIndex + 1), Integer.valueOf(questionsJson.length()), questionBuilder.toString()});
                }
                // After building, the payload must have at least one question. Each question needs
                // text, choice types need both answers and an ordering, and ratings need both
                // labels. Any failure throws and makes showSurvey return false.
                payload = (SurveyPayload) payloadBuilder.addAllQuestions(questions).build();
                if (payload == null || payload.getQuestionCount() == 0) {
                    throw new SurveyParseException("Survey has no questions.");
                }
                for (int k = 0; k < payload.getQuestionCount(); k++) {
                    Question question = payload.getQuestion(k);
                    if (TextUtils.isEmpty(question.getQuestionText())) {
                        throw new SurveyParseException(new StringBuilder(43).append("Question #").append(k + 1).append(" had no question text.").toString());
                    }
                    if (question.getQuestionType() == QuestionType.MULTIPLE_SELECT || question.getQuestionType() == QuestionType.MULTIPLE_CHOICE) {
                        if (question.getAnswerCount() == 0) {
                            throw new SurveyParseException(new StringBuilder(42).append("Question #").append(k + 1).append(" was missing answers.").toString());
                        }
                        if (question.getOrderingCount() == 0) {
                            throw new SurveyParseException(new StringBuilder(74).append("Question #").append(k + 1).append(" was missing an ordering, this likely is a GCS issue.").toString());
                        }
                    }
                    if (question.getQuestionType() == QuestionType.RATING
                            && (TextUtils.isEmpty(question.getRating().getLabel(0)) || TextUtils.isEmpty(question.getRating().getLabel(1)))) {
                        throw new SurveyParseException("A rating question was missing its high/low text.");
                    }
                }
            } catch (JSONException e) {
                Log.e(TAG, new StringBuilder(String.valueOf(siteId).length() + 54).append("Failed to parse JSON for survey payload with site ID ").append(siteId).append(".").toString(), e);
                return false;
            } catch (SurveyParseException e) {
                Log.e(TAG, new StringBuilder(String.valueOf(siteId).length() + 54).append("Failed to parse JSON for survey payload with site ID ").append(siteId).append(".").toString(), e);
                return false;
            }
            // The survey is marked running before anything is launched. The monitor is reentrant,
            // so onSurveyStarted's synchronized block can run while this method holds the same
            // lock. The show is then recorded for the site.
            onSurveyStarted();
            prefs.markShown(siteId);
            // The prompt params are passed on under the key "p".
            SurveyParams surveyParams = new SurveyParams().put("p", metadata.getPromptParams());
            // Validation guarantees at least one question, so index 0 exists; this is true only
            // when the first question is a smiley rating.
            boolean smileyRatingFirst = payload.getQuestion(0).getQuestionType() == QuestionType.RATING && payload.getQuestion(0).getUseSmileys();
            // The full prompt activity is used when it is forced, when there is neither an
            // invitation nor a leading smiley rating, or when the usePromptDialog resource is
            // false. Otherwise a dialog fragment is added; for example showInvitation true,
            // forceActivity false and usePromptDialog true lead to the dialog.
            if ((surveyShowRequest.forceActivity || (!metadata.getShowInvitation() && !smileyRatingFirst)) || !new ContextWrapperHelper(activity).context.getResources().getBoolean(BoolResources.usePromptDialog)) {
                SurveyPromptActivity.a(activity, siteId, metadata, payload, surveyParams, requestCode, surveyShowRequest.closeButtonEnabled, false, surveyShowRequest.maxPromptWidth);
                return true;
            } else if (activity instanceof FragmentActivity) {
                android.support.v4.app.FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                if (supportFragmentManager.findFragmentByTag("com.google.android.libraries.hats20.PromptDialogFragment") == null) {
                    boolean closeButtonEnabled = surveyShowRequest.closeButtonEnabled;
                    int maxPromptWidth = surveyShowRequest.maxPromptWidth;
                    Fragment fragment = new SupportPromptDialog();
                    fragment.setArguments(SurveyArgsFactory.createArguments(siteId, metadata, payload, surveyParams, requestCode, closeButtonEnabled, smileyRatingFirst, maxPromptWidth));
                    // commitAllowingStateLoss does not throw if the host state is already saved,
                    // matching the commit used below.
                    supportFragmentManager.beginTransaction().add(surveyShowRequest.containerId, fragment, "com.google.android.libraries.hats20.PromptDialogFragment").commitAllowingStateLoss();
                    return true;
                }
                Log.w(TAG, "PromptDialog was already open, bailing out.");
                return true;
            } else if (!(activity instanceof Activity)) {
                return true;
            } else {
                // Platform activities use the framework fragment manager, with the same tag check
                // and commit as the support branch.
                FragmentManager fragmentManager = activity.getFragmentManager();
                if (fragmentManager.findFragmentByTag("com.google.android.libraries.hats20.PromptDialogFragment") == null) {
                    boolean closeButtonEnabled = surveyShowRequest.closeButtonEnabled;
                    int maxPromptWidth = surveyShowRequest.maxPromptWidth;
                    PromptDialog promptDialog = new PromptDialog();
                    promptDialog.setArguments(SurveyArgsFactory.createArguments(siteId, metadata, payload, surveyParams, requestCode, closeButtonEnabled, smileyRatingFirst, maxPromptWidth));
                    fragmentManager.beginTransaction().add(surveyShowRequest.containerId, promptDialog, "com.google.android.libraries.hats20.PromptDialogFragment").commitAllowingStateLoss();
                    return true;
                }
                Log.w(TAG, "PromptDialog was already open, bailing out.");
                return true;
            }
        }
    }

    @Override
    public final void onSurveyDestroyed() {
        synchronized (running) {
            if (!running.get()) {
                Log.e(TAG, "Notified that survey was destroyed when it wasn't marked as running.");
            }
            running.set(false);
        }
    }

    @Override
    public final void onSurveyStarted() {
        synchronized (running) {
            running.set(true);
        }
    }

    /**
     * Sends an intent carrying the site ID and response code under a fixed action through the
     * context's BroadcastRegistry; it is static and takes no lock.
     */
    static void broadcastDownload(Context context, String siteId, int responseCode) {
        Intent intent = new Intent("com.google.android.libraries.hats20.SURVEY_DOWNLOADED");
        intent.putExtra("SiteId", siteId);
        intent.putExtra("ResponseCode", responseCode);
        BroadcastRegistry.getInstance(context).sendBroadcast(intent);
    }
}
