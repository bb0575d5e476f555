/*
 * Value holder for a list of audio configs plus optional default input and output ids. It provides
 * value-based equality, hashing and printing, and converts to an AudioConfigSnapshot made from
 * each config's own snapshot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class AudioConfigCollection {
    public final List configs;
    public final String defaultInputId;
    public final String defaultOutputId;

    public AudioConfigCollection(String defaultInputId, String defaultOutputId, List configs) {
        this.configs = configs;
        this.defaultInputId = defaultInputId;
        this.defaultOutputId = defaultOutputId;
    }

    public final AudioConfigSnapshot toSnapshot() {
        Iterable<AudioConfig> iterable = this.configs;
        // The list is presized to the config count when the iterable is a collection, and to 10
        // otherwise. Snapshots keep the order of the configs.
        ArrayList snapshots = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (AudioConfig config : iterable) {
            snapshots.add(config.snapshot());
        }
        return new AudioConfigSnapshot(this.defaultInputId, this.defaultOutputId, snapshots);
    }

    @Override
    public final String toString() {
        String inputId = this.defaultInputId;
        if (inputId == null) {
            // A null id is printed as the word null.
            inputId = "null";
        }
        String outputId = this.defaultOutputId;
        if (outputId == null) {
            outputId = "null";
        }
        return "AudioConfigCollection(configs=" + this.configs + ", defaultInputId=" + inputId + ", defaultOutputId=" + outputId + ')';
    }

    @Override
    public final int hashCode() {
        // The hash is ((configsHash * 31 + inputHash) * 31) + outputHash, where a null id counts
        // as 0. For example, a configs hash of 1, no input id and an output hash of 5 give (31 +
        // 0) * 31 + 5 = 966.
        int result = this.configs.hashCode() * 31;
        String inputId = this.defaultInputId;
        int outputHash = 0;
        int inputHash;
        if (inputId == null) {
            inputHash = 0;
        } else {
            inputHash = inputId.hashCode();
        }
        int combined = (result + inputHash) * 31;
        String outputId = this.defaultOutputId;
        if (outputId != null) {
            outputHash = outputId.hashCode();
        }
        return combined + outputHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioConfigCollection)) {
            return false;
        }
        AudioConfigCollection otherCollection = (AudioConfigCollection) other;
        // Configs are compared first with List.equals, so both content and order must match.
        if (!this.configs.equals(otherCollection.configs)) {
            return false;
        }
        String inputId = this.defaultInputId;
        String otherInputId = otherCollection.defaultInputId;
        boolean inputEqual;
        // Two null ids are equal, while one null against a non-null id is not. The output ids
        // below follow the same rule.
        if (inputId == null) {
            if (otherInputId == null) {
                inputEqual = true;
            } else {
                inputEqual = false;
            }
        } else if (otherInputId == null) {
            inputEqual = false;
        } else {
            inputEqual = inputId.equals(otherInputId);
        }
        if (!inputEqual) {
            return false;
        }
        String outputId = this.defaultOutputId;
        String otherOutputId = otherCollection.defaultOutputId;
        boolean outputEqual;
        if (outputId == null) {
            if (otherOutputId == null) {
                outputEqual = true;
            } else {
                outputEqual = false;
            }
        } else if (otherOutputId == null) {
            outputEqual = false;
        } else {
            outputEqual = outputId.equals(otherOutputId);
        }
        if (!outputEqual) {
            return false;
        }
        return true;
    }
}
