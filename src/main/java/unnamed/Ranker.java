/*
 * Turns base scores for mids into a best-first list of mids. Each base score is raised to the
 * weights' exponent and multiplied by one Multiplier per named score table. Products that are not
 * positive are dropped, and the rest are sorted with SCORE_ORDER. Only the mids are returned, and
 * the table names used are logged.
 */
package unnamed;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Ranker {
    public static final Collator COLLATOR = Collator.getInstance();
    public static final Comparator<ScoredMid> SCORE_ORDER = new ScoredMidComparator();

    static {
        // Strength 0 is Collator.PRIMARY, so name tie-breaks ignore differences in case and
        // accents.
        COLLATOR.setStrength(0);
    }

    private Ranker() {
    }

    public static List<String> rankMids(List<ScoredMid> list, RankingWeights rankingWeights, Map<String, Map<String, Double>> map) {
        List<Multiplier> arrayList = new ArrayList();
        for (Map.Entry<String, Map<String, Double>> entry : map.entrySet()) {
            String str = (String) entry.getKey();
            // A table with no weight gets exponent 0, which makes its factor 1.0 for every mid.
            Double d = (Double) rankingWeights.scores.get(str);
            arrayList.add(new Multiplier(str, d != null ? d.doubleValue() : 0.0d, (Map) entry.getValue()));
        }
        List<ScoredMid> arrayList2 = new ArrayList();
        for (ScoredMid scoredMid : list) {
            String str2 = scoredMid.mid;
            // Example: score 4, exponent 0.5 and one table giving 3 with weight 2 yield 2 × 9 =
            // 18.
            double pow = Math.pow(scoredMid.score, rankingWeights.exponent);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                pow *= ((Multiplier) it.next()).multiplierFor(str2);
            }
            // A zero, negative or NaN product, such as one from a filter that scored 0, removes
            // the mid completely.
            if (pow > 0.0d) {
                arrayList2.add(new ScoredMid(str2, scoredMid.name, pow));
            }
        }
        Collections.sort(arrayList2, SCORE_ORDER);
        List<String> arrayList3 = new ArrayList();
        for (ScoredMid scoredMid2 : arrayList2) {
            arrayList3.add(scoredMid2.mid);
        }
        int size = arrayList3.size();
        StringBuilder stringBuilder = new StringBuilder(29);
        stringBuilder.append("Ranked mids size: ");
        stringBuilder.append(size);
        // Diagnostics run only when at least one mid survived: they log the table names and
        // recompute the factors for at most the top five mids.
        if (!arrayList3.isEmpty()) {
            Collection arrayList4 = new ArrayList();
            for (Multiplier multiplier : arrayList) {
                arrayList4.add(multiplier.name);
            }
            String join = join(", ", arrayList4);
            Logger.i(join.length() != 0 ? "Twiddlers used:\n".concat(join) : new String("Twiddlers used:\n"));
            for (int i = 0; i < 5; i++) {
                if (i >= arrayList2.size()) {
                    break;
                }
                String str3 = ((ScoredMid) arrayList2.get(i)).mid;
                List arrayList5 = new ArrayList();
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    arrayList5.add(Double.valueOf(((Multiplier) it2.next()).multiplierFor(str3)));
                }
                String str4 = "Overall score for %s is %f. Multipliers:\n%s.";
                Object[] objArr = new Object[]{str3, Double.valueOf(((ScoredMid) arrayList2.get(i)).score), join(", ", arrayList5)};
                Locale locale = Locale.US;
                String.format(locale, str4, objArr);
            }
        }
        return arrayList3;
    }

    /**
     * Puts the separator only between items, using obj as a first-item flag that is cleared after
     * the first element. For example, [a, b] with ", " gives "a, b", and an empty iterable gives
     * an empty string.
     */
    private static String join(CharSequence charSequence, Iterable<?> iterable) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator it = iterable.iterator();
        Object obj = 1;
        while (it.hasNext()) {
            Object next = it.next();
            if (obj != null) {
                obj = null;
            } else {
                stringBuilder.append(charSequence);
            }
            stringBuilder.append(next);
        }
        return stringBuilder.toString();
    }
}
