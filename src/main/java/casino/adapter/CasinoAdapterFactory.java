/*
 * Acts as a Moshi JsonAdapter.Factory for a fixed set of casino DTO classes. Moshi calls create
 * with a type and its qualifier annotations. The method gives up at once when any qualifier is
 * present. Otherwise it compares the type against each known DTO class in turn and builds that
 * class's adapter. Some adapters receive the requesting Moshi instance and some are built without
 * it. Any type it does not recognise gets null, which tells Moshi to ask its next factory.
 */
package casino.adapter;

import com.jaldavex.androidcasinomodule.domain.api.CategoryDto;
import com.jaldavex.androidcasinomodule.domain.api.GameCollectionDto;
import com.jaldavex.androidcasinomodule.domain.api.GameDto;
import com.jaldavex.androidcasinomodule.domain.api.GameDtoJsonAdapter;
import com.jaldavex.androidcasinomodule.domain.api.GameToResumeDto;
import com.jaldavex.androidcasinomodule.domain.api.GameToResumeDtoJsonAdapter;
import com.jaldavex.androidcasinomodule.domain.api.LastPlayedDto;
import com.jaldavex.androidcasinomodule.domain.api.LastPlayedDtoJsonAdapter;
import com.jaldavex.androidcasinomodule.domain.api.MostPopularDto;
import com.jaldavex.androidcasinomodule.domain.api.MostPopularDtoJsonAdapter;
import com.jaldavex.androidcasinomodule.domain.api.PtLogoutResultDtoJsonAdapter;
import com.jaldavex.androidcasinomodule.domain.api.LogoutResultDto;
import com.jaldavex.androidcasinomodule.domain.api.PtUserSessionDto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

final class CasinoAdapterFactory extends NullTracker {
    @Override // JsonAdapter.Factory
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> set, Moshi moshi) {
        // Any qualifier annotation means these plain adapters do not apply, so returning null lets
        // Moshi try other factories.
        if (!set.isEmpty()) {
            return null;
        }
        // Matching uses equals on the Type, so only the exact class matches. A subclass or a
        // parameterized type such as List<GameDto> falls through to the final null.
        if (type.equals(PtUserSessionDto.class)) {
            return new com.jaldavex.androidcasinomodule.domain.api.PtUserSessionDtoJsonAdapter();
        }
        if (type.equals(GameToResumeDto.class)) {
            return new GameToResumeDtoJsonAdapter();
        }
        if (type.equals(CategoryDto.class)) {
            return new com.jaldavex.androidcasinomodule.domain.api.CategoryDtoJsonAdapter();
        }
        if (type.equals(LogoutResultDto.class)) {
            // LogoutResultDto is served by the Pt-prefixed adapter class, which is constructed
            // with the Moshi instance.
            return new PtLogoutResultDtoJsonAdapter(moshi);
        }
        if (type.equals(GameCollectionDto.class)) {
            return new com.jaldavex.androidcasinomodule.domain.api.GameCollectionDtoJsonAdapter(moshi);
        }
        if (type.equals(MostPopularDto.class)) {
            return new MostPopularDtoJsonAdapter(moshi);
        }
        if (type.equals(LastPlayedDto.class)) {
            return new LastPlayedDtoJsonAdapter(moshi);
        }
        if (type.equals(GameDto.class)) {
            return new GameDtoJsonAdapter(moshi);
        }
        // Null signals that this factory has no adapter for the type, not that an error occurred.
        return null;
    }
}
