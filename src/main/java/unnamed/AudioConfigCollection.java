package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Equality and hash use the config list and both default IDs. Either ID may be null.
 */
public final class AudioConfigCollection {
    public final List configs;
    public final String defaultInputId;
    public final String defaultOutputId;

    /**
     * The list is stored as given, not copied.
     */
    public AudioConfigCollection(String defaultInputId, String defaultOutputId, List configs) {
        this.configs = configs;
        this.defaultInputId = defaultInputId;
        this.defaultOutputId = defaultOutputId;
    }

    public final AudioConfigSnapshot toSnapshot() {
        Iterable<AudioConfig> iterable = this.configs;
        // Each config is turned into a snapshot, keeping the list order.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (AudioConfig config : iterable) {
            arrayList.add(config.snapshot());
        }
        String str = this.defaultInputId;
        String str2 = this.defaultOutputId;
        return new AudioConfigSnapshot(str, str2, arrayList);
    }

    @Override
    public final String toString() {
        List<AudioConfig> list = this.configs;
        String str = this.defaultInputId;
        if (str == null) {
            str = "null";
        }
        String str2 = this.defaultOutputId;
        if (str2 == null) {
            str2 = "null";
        }
        return "AudioConfigCollection(configs=" + list + ", defaultInputId=" + str + ", defaultOutputId=" + str2 + ')';
    }

    @Override
    public final int hashCode() {
        // The fields are combined in the order configs, input ID, output ID, with multiplier 31. A
        // null ID contributes 0, so it hashes the same as an ID whose hash is 0.
        int result = this.configs.hashCode() * 31;
        String str = this.defaultInputId;
        int i = 0;
        int hashCode;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        int result2 = (result + hashCode) * 31;
        String str2 = this.defaultOutputId;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return result2 + i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Subclasses are accepted by instanceof, but the class is final, so they never occur.
        if (!(other instanceof AudioConfigCollection)) {
            return false;
        }
        AudioConfigCollection audioConfigCollection = (AudioConfigCollection) other;
        if (!this.configs.equals(audioConfigCollection.configs)) {
            return false;
        }
        String str = this.defaultInputId;
        String str2 = audioConfigCollection.defaultInputId;
        boolean inputEqual;
        // Two null IDs count as equal, and a null never equals a non-null ID.
        if (str == null) {
            if (str2 == null) {
                inputEqual = true;
            } else {
                inputEqual = false;
            }
        } else if (str2 == null) {
            inputEqual = false;
        } else {
            inputEqual = str.equals(str2);
        }
        if (!inputEqual) {
            return false;
        }
        String str3 = this.defaultOutputId;
        String str4 = audioConfigCollection.defaultOutputId;
        boolean outputEqual;
        // Output IDs follow the same null rules as the input IDs.
        if (str3 == null) {
            if (str4 == null) {
                outputEqual = true;
            } else {
                outputEqual = false;
            }
        } else if (str4 == null) {
            outputEqual = false;
        } else {
            outputEqual = str3.equals(str4);
        }
        if (!outputEqual) {
            return false;
        }
        return true;
    }
}
