package com.snapchat.djinni;

/**
 * Stand-in for djinni's Outcome (com.snapchat.djinni, not served by a registry): the result of a
 * native call, either a value ({@link Success}) or an error ({@link Failure}). Native code builds
 * one through {@link #fromResult} or {@link #fromError}.
 */
public abstract sealed class Outcome<R, E> permits Outcome.Success, Outcome.Failure {
    public static <R, E> Outcome<R, E> fromResult(R value) {
        return new Success<>(value);
    }

    public static <R, E> Outcome<R, E> fromError(E error) {
        return new Failure<>(error);
    }

    /** The outcome as its Kotlin callers match it: a Success or a Failure. */
    public Outcome<R, E> toOutcome() {
        return this;
    }

    public static final class Success<R, E> extends Outcome<R, E> {
        public final R value;

        public Success(R value) {
            this.value = value;
        }

        public R getValue() {
            return value;
        }
    }

    public static final class Failure<R, E> extends Outcome<R, E> {
        public final E error;

        public Failure(E error) {
            this.error = error;
        }

        public E getError() {
            return error;
        }
    }
}
