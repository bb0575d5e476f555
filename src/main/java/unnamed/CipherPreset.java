/*
 * Holds fixed cipher parameter sets, each a variant number, key length in bytes, tag length in
 * bytes and hash algorithm. The static initializer builds twenty shared presets and then one
 * CipherPresetFactory. All fields are final, so a preset cannot change after construction.
 */
package unnamed;

public final class CipherPreset {
   public final int variant;
   public final int keyBytes;
   public final int tagBytes;
   public final HashAlgorithm hashAlgorithm;
   public static final CipherPreset key32Tag5A;
   public static final CipherPreset key32Tag10A;
   public static final CipherPreset key32Tag15A;
   public static final CipherPreset key32Tag20A;
   public static final CipherPreset key32Tag25A;
   public static final CipherPreset key24Tag5A;
   public static final CipherPreset key24Tag10A;
   public static final CipherPreset key24Tag15A;
   public static final CipherPreset key24Tag20A;
   public static final CipherPreset key24Tag25A;
   public static final CipherPreset key32Tag5B;
   public static final CipherPreset key32Tag10B;
   public static final CipherPreset key32Tag15B;
   public static final CipherPreset key32Tag20B;
   public static final CipherPreset key32Tag25B;
   public static final CipherPreset key24Tag5B;
   public static final CipherPreset key24Tag10B;
   public static final CipherPreset key24Tag15B;
   public static final CipherPreset key24Tag20B;
   public static final CipherPreset key24Tag25B;
   public static final CipherPresetFactory factory;

   /**
    * Stores the four values as given with no range checks, so any key or tag length is accepted.
    */
   public CipherPreset(int variant, int keyBytes, int tagBytes, HashAlgorithm hashAlgorithm) {
      this.variant = variant;
      this.keyBytes = keyBytes;
      this.tagBytes = tagBytes;
      this.hashAlgorithm = hashAlgorithm;
   }

   static {
      // The presets form a grid: hash A before hash B, key 32 before key 24, and tag lengths 5,
      // 10, 15, 20, 25. The variant rises by one per preset from 5 to 24, so key24Tag5A is 10 and
      // key32Tag5B is 15.
      key32Tag5A = new CipherPreset(5, 32, 5, HashAlgorithms.HASH_A);
      key32Tag10A = new CipherPreset(6, 32, 10, HashAlgorithms.HASH_A);
      key32Tag15A = new CipherPreset(7, 32, 15, HashAlgorithms.HASH_A);
      key32Tag20A = new CipherPreset(8, 32, 20, HashAlgorithms.HASH_A);
      key32Tag25A = new CipherPreset(9, 32, 25, HashAlgorithms.HASH_A);
      key24Tag5A = new CipherPreset(10, 24, 5, HashAlgorithms.HASH_A);
      key24Tag10A = new CipherPreset(11, 24, 10, HashAlgorithms.HASH_A);
      key24Tag15A = new CipherPreset(12, 24, 15, HashAlgorithms.HASH_A);
      key24Tag20A = new CipherPreset(13, 24, 20, HashAlgorithms.HASH_A);
      key24Tag25A = new CipherPreset(14, 24, 25, HashAlgorithms.HASH_A);
      key32Tag5B = new CipherPreset(15, 32, 5, HashAlgorithms.HASH_B);
      key32Tag10B = new CipherPreset(16, 32, 10, HashAlgorithms.HASH_B);
      key32Tag15B = new CipherPreset(17, 32, 15, HashAlgorithms.HASH_B);
      key32Tag20B = new CipherPreset(18, 32, 20, HashAlgorithms.HASH_B);
      key32Tag25B = new CipherPreset(19, 32, 25, HashAlgorithms.HASH_B);
      key24Tag5B = new CipherPreset(20, 24, 5, HashAlgorithms.HASH_B);
      key24Tag10B = new CipherPreset(21, 24, 10, HashAlgorithms.HASH_B);
      key24Tag15B = new CipherPreset(22, 24, 15, HashAlgorithms.HASH_B);
      key24Tag20B = new CipherPreset(23, 24, 20, HashAlgorithms.HASH_B);
      key24Tag25B = new CipherPreset(24, 24, 25, HashAlgorithms.HASH_B);
      // The factory is created after all twenty preset fields are assigned, so anything its
      // constructor reads from them is already set.
      factory = new CipherPresetFactory();
   }
}
