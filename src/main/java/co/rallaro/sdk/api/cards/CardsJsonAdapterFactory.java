/*
 * Moshi adapter factory that decodes a JSON object into a concrete Card type chosen by the
 * object's "schema" string. The Builder collects schema names and their types, and build passes
 * that map to the factory. When a Card is read, the whole JSON value is loaded as a map, its
 * schema is looked up, and the map is converted with Moshi's adapter for the registered type. When
 * a Card is written, the adapter for the object's runtime class is used instead.
 */
package co.rallaro.sdk.api.cards;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.rallaro.sdk.api.Card;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

@SuppressLint("UncheckedCast")
public class CardsJsonAdapterFactory implements JsonAdapter.Factory {

    private final HashMap<String, Type> registeredSchemaTypes;

    public static class Builder {
        private final HashMap<String, Type> schemaTypes;

        public Builder() {
            schemaTypes = new HashMap<>();
        }

        /**
         * Registering the same schema name again replaces the earlier type.
         */
        public Builder addSchema(@NonNull String schemaName, Type cardType) {
            schemaTypes.put(schemaName, cardType);
            return this;
        }

        public CardsJsonAdapterFactory build() {
            return new CardsJsonAdapterFactory(schemaTypes);
        }
    }

    /**
     * Keeps the builder's own map rather than a copy, so calling addSchema on that builder after
     * build still changes this factory.
     */
    private CardsJsonAdapterFactory(HashMap<String, Type> schemaTypes) {
        this.registeredSchemaTypes = schemaTypes;
    }

    @Nullable
    @Override
    public JsonAdapter<Card> create(@NotNull final Type type, @NotNull Set<? extends Annotation> annotations, @NotNull final Moshi moshi) {
        Class<?> rawType = Types.getRawType(type);
        // Only Card and its supertypes other than Object get this adapter. A Card subclass is
        // refused, so when buildFromType asks Moshi for a registered subtype, another adapter
        // handles it.
        if (!rawType.isAssignableFrom(Card.class) || rawType.isAssignableFrom(Object.class)) {
            return null;
        }

        return new JsonAdapter<Card>() {
            @Nullable
            @Override
            public Card fromJson(@NotNull JsonReader reader) throws IOException {
                // Reading the whole value first lets the schema field be inspected before the
                // target type is known. A JSON null gives a null Card.
                Map<String, Object> json = (Map<String, Object>) reader.readJsonValue();
                if (json == null) {
                    return null;
                }

                // An object without a schema is logged and returns null rather than throwing.
                if (json.get("schema") != null) {
                    return buildFromSchema((String) json.get("schema"), json);
                } else {
                    JsonDataException exception = new JsonDataException("Can not parse the cards data. The json does not contain a Card schema. Response: " + json.toString());
                    Timber.e(exception);
                    return null;
                }
            }

            @Override
            public void toJson(@NotNull JsonWriter writer, @Nullable Card data) throws IOException {
                if (data == null) {
                    writer.nullValue();
                    return;
                }
                // Looking up the adapter by runtime class writes the subtype's own fields. A
                // "schema" key appears only if that class has such a field.
                JsonAdapter<Card> jsonAdapter = (JsonAdapter<Card>) moshi.adapter(data.getClass());
                jsonAdapter.toJson(writer, data);
            }

            @Nullable
            private Card buildFromSchema(String schema, Map<String, Object> json) {
                // An unregistered schema is logged and returns null.
                Type registeredType = registeredSchemaTypes.get(schema);
                if (registeredType != null) {
                    return buildFromType(registeredType, json);
                } else {
                    JsonDataException exception = new JsonDataException("Can not parse the cards data. " +
                            "There is no registered type for the schema '" + schema + "'. Please register one when building the type adapter.");
                    Timber.e(exception);
                    return null;
                }
            }

            private Card buildFromType(Type type, Map<String, Object> json) {
                // fromJsonValue converts the map that was already read, so the reader is not read
                // a second time.
                JsonAdapter<Card> adapter = moshi.adapter(type);
                return adapter.fromJsonValue(json);
            }
        };
    }

}
