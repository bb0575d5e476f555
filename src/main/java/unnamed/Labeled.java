package unnamed;

/**
 * Adds a text label to the NoSourceInfo contract.
 */
public interface Labeled extends NoSourceInfo {
   String getLabel();
}
