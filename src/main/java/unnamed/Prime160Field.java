/*
 * Arithmetic modulo the 160-bit prime 2^160 - 2^31 - 1, with values stored as five little-endian
 * 32-bit limbs. reduce folds a 10-limb product back to five limbs. carryReduce settles the final
 * carry, and squareTimes chains square and reduce.
 */
package unnamed;

import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat160;

public abstract class Prime160Field {
  /**
   * The prime in limb form: limb 0 is 2^31 - 1 and limbs 1 to 4 are all ones, which the final
   * comparison in carryReduce uses.
   */
  public static final int[] primeLimbs = {Integer.MAX_VALUE, -1, -1, -1, -1};
  public static final int[] primeSquaredLimbs = {1, 1073741825, 0, 0, 0, -2, -2, -1, -1, -1};
  public static final int[] primeSquaredComplementLimbs = {-1, -1073741826, -1, -1, -1, 1, 1};

  // Folds a 10-limb product into 5 limbs using 2^160 = 2^31 + 1 modulo the prime.
  public static void reduce(int[] product, int[] result) {
    long limb5 = product[5] & 0xFFFFFFFFL;
    long limb6 = product[6] & 0xFFFFFFFFL;
    long limb7 = product[7] & 0xFFFFFFFFL;
    long limb8 = product[8] & 0xFFFFFFFFL;
    long limb9 = product[9] & 0xFFFFFFFFL;

    long sum = (product[0] & 0xFFFFFFFFL) + limb5 + (limb5 << 31);
    result[0] = (int) sum;
    sum = (product[1] & 0xFFFFFFFFL) + limb6 + (limb6 << 31) + (sum >>> 32);
    result[1] = (int) sum;
    sum = (product[2] & 0xFFFFFFFFL) + limb7 + (limb7 << 31) + (sum >>> 32);
    result[2] = (int) sum;
    sum = (product[3] & 0xFFFFFFFFL) + limb8 + (limb8 << 31) + (sum >>> 32);
    result[3] = (int) sum;
    sum = (product[4] & 0xFFFFFFFFL) + limb9 + (limb9 << 31) + (sum >>> 32);
    result[4] = (int) sum;

    // The sum can still carry past limb 4, so that carry is folded in once more.
    carryReduce(result, (int) (sum >>> 32));
  }

  public static void carryReduce(int[] limbArray, int carry) {
    if (carry != 0) {
      // The carry stands for carry * 2^160, which is congruent to carry * (2^31 + 1), so it is
      // added at limb 0. If propagation overflows past limb 4, the value 2^31 + 1 (the same bits
      // as the word -2147483647) is added once more.
      long sum = ((long) carry & 0xFFFFFFFFL) * 2147483649L + ((long) limbArray[0] & 0xFFFFFFFFL);
      limbArray[0] = (int) sum;
      sum = (sum >>> 32) + ((long) limbArray[1] & 0xFFFFFFFFL);
      limbArray[1] = (int) sum;
      if ((sum >>> 32 == 0L ? 0 : Nat.incAt(5, limbArray, 2)) != 0) {
        Nat.addWordTo(5, -2147483647, limbArray);
        return;
      }
    }

    // Only a value with top limb all ones can reach the prime. Adding 2^31 + 1 and dropping the
    // 2^160 overflow subtracts the prime exactly once.
    if (limbArray[4] != -1 || !Nat160.gte(limbArray, primeLimbs)) {
      return;
    }
    Nat.addWordTo(5, -2147483647, limbArray);
  }

  /**
   * Squares at least once even for n of 0 or less; for n = 3 the loop runs for n = 2 and 1, giving
   * three squarings, that is input^(2^3).
   */
  public static void squareTimes(int n, int[] input, int[] output) {
    int[] product = new int[10];

    Nat160.square(input, product);
    reduce(product, output);

    while (--n > 0) {
      Nat160.square(output, product);
      reduce(product, output);
    }
  }

  public static void subtractReduce(int[] minuend, int[] subtrahend, int[] limbs) {
    // A borrow means the limbs hold x - y + 2^160; subtracting 2^31 + 1 turns that into x - y + p,
    // and a borrow out of limb 0 is passed up from limb 1.
    if (Nat160.sub(minuend, subtrahend, limbs) != 0) {
      int limbCount = 5;
      long diff = ((long) limbs[0] & 0xFFFFFFFFL) - 2147483649L;
      limbs[0] = (int) diff;

      if (diff >> 32 != 0L) {
        Nat.decAt(limbCount, limbs, 1);
      }
    }
  }
}
