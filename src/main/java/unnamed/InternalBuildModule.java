package unnamed;

import com.google.android.apps.travel.onthego.libs.annotations.IsAppSignedWithDevKeys;
import dagger.Module;
import dagger.Provides;

/**
 * Makes the older graph an internal build, as the application's component is one: the API
 * endpoint then comes from the system setting onthego.api.endpoint in both generations.
 */
@Module(overrides = true, library = true)
public final class InternalBuildModule {
  @Provides
  @IsAppSignedWithDevKeys
  Boolean provideIsDev() {
    return true;
  }
}
