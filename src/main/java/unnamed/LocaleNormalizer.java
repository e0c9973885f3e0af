/*
 * Prepares text for bucket keys: truncate applies Unicode NFKD decomposition, and transliterate
 * folds case using the stored locale's rules.
 */
package unnamed;

import java.text.Normalizer;
import java.util.Locale;

final class LocaleNormalizer extends BucketKeyGenerator {
    public final Locale locale;

    LocaleNormalizer(Locale locale) {
        this.locale = locale;
    }

    @Override
    final String truncate(String input) {
        return Normalizer.normalize(input, Normalizer.Form.NFKD);
    }

    @Override
    final String transliterate(String input) {
        // Uppercasing first and then lowercasing maps characters to one shared lowercase form
        // under the locale's rules.
        return input.toUpperCase(this.locale).toLowerCase(this.locale);
    }
}
