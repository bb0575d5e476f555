package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Finds a CipherPreset by its variant number. */
public final class CipherPresetFactory {
    public final Map<Integer, CipherPreset> byVariant = new HashMap<>();

    public CipherPresetFactory() {
        // The order only matters if two presets share a variant.
        for (CipherPreset preset : new CipherPreset[]{CipherPreset.key32Tag5A, CipherPreset.key32Tag10A, CipherPreset.key32Tag15A,
                CipherPreset.key32Tag20A, CipherPreset.key32Tag25A, CipherPreset.key24Tag5A, CipherPreset.key24Tag10A,
                CipherPreset.key24Tag15A, CipherPreset.key24Tag20A, CipherPreset.key24Tag25A, CipherPreset.key32Tag5B,
                CipherPreset.key32Tag10B, CipherPreset.key32Tag15B, CipherPreset.key32Tag20B, CipherPreset.key32Tag25B,
                CipherPreset.key24Tag5B, CipherPreset.key24Tag10B, CipherPreset.key24Tag15B, CipherPreset.key24Tag20B,
                CipherPreset.key24Tag25B}) {
            // The map keys on variant. If a variant repeats, the later preset replaces the earlier
            // one.
            byVariant.put(preset.variant, preset);
        }
    }
}
