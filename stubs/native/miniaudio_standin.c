/*
 * Stand-in for the native miniaudio library behind the NativeMiniAudio* CppProxy classes (the
 * program's own C++ library, not served by any registry). It plays an audio device: one input and
 * one output device. An input stream calls its Java listener from its own thread with frames of a
 * 440 Hz tone at the asked rate and channel count; an output stream takes the frames it is given
 * and counts them for its stats. Built by the Maven build with gcc against the JDK's JNI headers.
 */
#include <jni.h>
#include <math.h>
#include <pthread.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

#define PKG "com/cyneren/audioconnect/native_/generated/"
#define MA PKG "miniaudio/"
#define TONE_HZ 440.0

typedef struct { const char *id; const char *name; int input; } device_t;
static device_t devices[2] = {
    {"standin-input", "Stand-in Input", 1},
    {"standin-output", "Stand-in Output", 0},
};

typedef struct {
    pthread_t thread;
    volatile int running;
    jobject listener;
    void *buffer;
    jlong capacity;
    int rate, channels, format, period;
    long long frames;
} stream_t;

static JavaVM *vm;

static jobject new_proxy(JNIEnv *env, const char *cls, void *handle) {
    jclass c = (*env)->FindClass(env, cls);
    return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "(J)V"), (jlong)(intptr_t)handle);
}

static jobject outcome(JNIEnv *env, jobject value) {
    jclass c = (*env)->FindClass(env, "com/snapchat/djinni/Outcome");
    jmethodID m = (*env)->GetStaticMethodID(env, c, "fromResult", "(Ljava/lang/Object;)Lcom/snapchat/djinni/Outcome;");
    return (*env)->CallStaticObjectMethod(env, c, m, value);
}

static jobject enum_value(JNIEnv *env, const char *cls, const char *name) {
    char sig[256];
    jclass c = (*env)->FindClass(env, cls);
    snprintf(sig, sizeof sig, "L%s;", cls);
    return (*env)->GetStaticObjectField(env, c, (*env)->GetStaticFieldID(env, c, name, sig));
}

static jobject int_list(JNIEnv *env, int a, int b) {
    jclass list = (*env)->FindClass(env, "java/util/ArrayList");
    jclass integer = (*env)->FindClass(env, "java/lang/Integer");
    jmethodID add = (*env)->GetMethodID(env, list, "add", "(Ljava/lang/Object;)Z");
    jmethodID box = (*env)->GetStaticMethodID(env, integer, "valueOf", "(I)Ljava/lang/Integer;");
    jobject l = (*env)->NewObject(env, list, (*env)->GetMethodID(env, list, "<init>", "()V"));
    (*env)->CallBooleanMethod(env, l, add, (*env)->CallStaticObjectMethod(env, integer, box, a));
    (*env)->CallBooleanMethod(env, l, add, (*env)->CallStaticObjectMethod(env, integer, box, b));
    return l;
}

static int int_getter(JNIEnv *env, jobject o, const char *name) {
    return (*env)->CallIntMethod(env, o, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, o), name, "()I"));
}

static void notify(JNIEnv *env, jobject listener, const char *type) {
    jobject t = enum_value(env, MA "NativeMiniAudioNotificationType", type);
    jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, listener), "onNotification",
                                      "(L" MA "NativeMiniAudioNotificationType;)V");
    (*env)->CallVoidMethod(env, listener, m, t);
    if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
}

/* The device the options name, if it is one of ours of the right direction. */
static device_t *find_device(JNIEnv *env, jobject options, int input) {
    jobject holder = (*env)->CallObjectMethod(env, options, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, options),
                                              "getDeviceId", "()L" MA "NativeMiniAudioIdHolder;"));
    jstring id = (*env)->CallObjectMethod(env, holder, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, holder),
                                          "getStringValue", "()Ljava/lang/String;"));
    const char *text = (*env)->GetStringUTFChars(env, id, NULL);
    device_t *found = NULL;
    for (int i = 0; i < 2; i++)
        if (strcmp(devices[i].id, text) == 0 && devices[i].input == input) found = &devices[i];
    (*env)->ReleaseStringUTFChars(env, id, text);
    return found;
}

/* miniaudio's answer to a device it can't find: MA_NO_DEVICE. */
static jobject no_device(JNIEnv *env) {
    jclass lib = (*env)->FindClass(env, MA "NativeMiniAudioLibError");
    jobject error = (*env)->NewObject(env, lib, (*env)->GetMethodID(env, lib, "<init>", "(Ljava/lang/String;Ljava/lang/String;)V"),
                                      (*env)->NewStringUTF(env, "No such device"), (*env)->NewStringUTF(env, "MA_NO_DEVICE"));
    jclass wrapper = (*env)->FindClass(env, MA "NativeMiniAudioErrorWrapper");
    jobject wrapped = (*env)->NewObject(env, wrapper, (*env)->GetMethodID(env, wrapper, "<init>",
                                        "(L" MA "NativeMiniAudioLibError;L" MA "NativeMiniAudioError;)V"), error, NULL);
    jclass c = (*env)->FindClass(env, "com/snapchat/djinni/Outcome");
    jmethodID m = (*env)->GetStaticMethodID(env, c, "fromError", "(Ljava/lang/Object;)Lcom/snapchat/djinni/Outcome;");
    return (*env)->CallStaticObjectMethod(env, c, m, wrapped);
}

static stream_t *open_stream(JNIEnv *env, jobject options, jobject buffer, jobject listener) {
    stream_t *s = calloc(1, sizeof *s);
    jobject bits = (*env)->CallObjectMethod(env, options, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, options),
                                            "getBits", "()L" MA "NativeMiniAudioFormat;"));
    s->format = (*env)->CallIntMethod(env, bits, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, bits), "ordinal", "()I"));
    s->rate = int_getter(env, options, "getSampleRate");
    s->channels = int_getter(env, options, "getChannels");
    s->period = int_getter(env, options, "getPeriodSizeInFrames");
    if (s->period <= 0) s->period = s->rate / 100;
    s->buffer = (*env)->GetDirectBufferAddress(env, buffer);
    s->capacity = (*env)->GetDirectBufferCapacity(env, buffer);
    s->listener = (*env)->NewGlobalRef(env, listener);
    s->running = 1;
    return s;
}

/* The input device: fills the shared buffer with the tone, one period at a time, in real time. */
static void *capture(void *arg) {
    stream_t *s = arg;
    JNIEnv *env;
    (*vm)->AttachCurrentThread(vm, (void **)&env, NULL);
    jmethodID available = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, s->listener), "onInputAvailable", "(I)V");
    notify(env, s->listener, "Started");
    int bytes = s->format == 5 || s->format == 4 ? 4 : 2;
    long long frames = s->period;
    if (frames * bytes * s->channels > s->capacity) frames = s->capacity / (bytes * s->channels);
    struct timespec next;
    clock_gettime(CLOCK_MONOTONIC, &next);
    while (s->running) {
        for (long long i = 0; i < frames; i++) {
            double v = 0.5 * sin(2.0 * M_PI * TONE_HZ * (double)(s->frames + i) / s->rate);
            for (int c = 0; c < s->channels; c++) {
                long long at = i * s->channels + c;
                if (s->format == 5) ((float *)s->buffer)[at] = (float)v;
                else if (s->format == 4) ((int32_t *)s->buffer)[at] = (int32_t)(v * 2147483647.0);
                else ((int16_t *)s->buffer)[at] = (int16_t)(v * 32767.0);
            }
        }
        s->frames += frames;
        (*env)->CallVoidMethod(env, s->listener, available, (jint)frames);
        if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
        next.tv_nsec += frames * 1000000000LL / s->rate;
        while (next.tv_nsec >= 1000000000L) { next.tv_nsec -= 1000000000L; next.tv_sec++; }
        clock_nanosleep(CLOCK_MONOTONIC, TIMER_ABSTIME, &next, NULL);
    }
    notify(env, s->listener, "Stopped");
    (*vm)->DetachCurrentThread(vm);
    return NULL;
}

static void stop(JNIEnv *env, stream_t *s, int threaded) {
    if (!s->running) return;
    s->running = 0;
    if (threaded) pthread_join(s->thread, NULL);
    else notify(env, s->listener, "Stopped");
}

static void release(JNIEnv *env, stream_t *s, int threaded) {
    stop(env, s, threaded);
    (*env)->DeleteGlobalRef(env, s->listener);
    free(s);
}

#define S(ref) ((stream_t *)(intptr_t)(ref))
#define D(ref) ((device_t *)(intptr_t)(ref))

/* NativeMiniAudioManager */
static jobject manager_create(JNIEnv *env, jclass c, jobject api) {
    static int manager;
    return outcome(env, new_proxy(env, MA "NativeMiniAudioManager$CppProxy", &manager));
}
static jstring manager_version(JNIEnv *env, jclass c) { return (*env)->NewStringUTF(env, "stand-in"); }
static void nothing(JNIEnv *env, jclass c, jlong ref) {}
static jobject manager_devices(JNIEnv *env, jobject self, jlong ref) {
    jclass list = (*env)->FindClass(env, "java/util/ArrayList");
    jobject l = (*env)->NewObject(env, list, (*env)->GetMethodID(env, list, "<init>", "()V"));
    jmethodID add = (*env)->GetMethodID(env, list, "add", "(Ljava/lang/Object;)Z");
    for (int i = 0; i < 2; i++)
        (*env)->CallBooleanMethod(env, l, add, new_proxy(env, MA "NativeMiniAudioDevice$CppProxy", &devices[i]));
    return outcome(env, l);
}
static jobject manager_open_input(JNIEnv *env, jobject self, jlong ref, jobject options, jobject buffer, jobject listener) {
    if (!find_device(env, options, 1)) return no_device(env);
    stream_t *s = open_stream(env, options, buffer, listener);
    pthread_create(&s->thread, NULL, capture, s);
    return outcome(env, new_proxy(env, MA "NativeMiniAudioInputStream$CppProxy", s));
}
static jobject manager_open_output(JNIEnv *env, jobject self, jlong ref, jobject options, jobject buffer,
                                   jint frames, jint extraMs, jint bytes, jobject listener) {
    if (!find_device(env, options, 0)) return no_device(env);
    stream_t *s = open_stream(env, options, buffer, listener);
    s->period = frames;
    notify(env, listener, "Started");
    return outcome(env, new_proxy(env, MA "NativeMiniAudioOutputStream$CppProxy", s));
}

/* NativeMiniAudioDevice and NativeMiniAudioIdHolder: handles are the static device entries. */
static jobject device_id(JNIEnv *env, jobject self, jlong ref) { return new_proxy(env, MA "NativeMiniAudioIdHolder$CppProxy", D(ref)); }
static jstring device_name(JNIEnv *env, jobject self, jlong ref) { return (*env)->NewStringUTF(env, D(ref)->name); }
static jstring device_id_value(JNIEnv *env, jobject self, jlong ref) { return (*env)->NewStringUTF(env, D(ref)->id); }
static jboolean device_default(JNIEnv *env, jobject self, jlong ref) { return JNI_TRUE; }
static jboolean device_minmax(JNIEnv *env, jobject self, jlong ref) { return JNI_FALSE; }
static jobject device_rates(JNIEnv *env, jobject self, jlong ref) { return int_list(env, 44100, 48000); }
static jobject device_channels(JNIEnv *env, jobject self, jlong ref) { return int_list(env, 2, 2); }
static jobject device_type(JNIEnv *env, jobject self, jlong ref) {
    return enum_value(env, MA "NativeMiniAudioType", D(ref)->input ? "Input" : "Output");
}

/* The streams */
static jboolean stream_alive(JNIEnv *env, jobject self, jlong ref) { return S(ref)->running ? JNI_TRUE : JNI_FALSE; }
static void input_close(JNIEnv *env, jobject self, jlong ref) { stop(env, S(ref), 1); }
static void input_destroy(JNIEnv *env, jclass c, jlong ref) { release(env, S(ref), 1); }
static void output_close(JNIEnv *env, jobject self, jlong ref) { stop(env, S(ref), 0); }
static void output_destroy(JNIEnv *env, jclass c, jlong ref) { release(env, S(ref), 0); }
static void output_enqueue(JNIEnv *env, jobject self, jlong ref) { if (S(ref)->running) S(ref)->frames += S(ref)->period; }
static jobject output_stats(JNIEnv *env, jobject self, jlong ref) {
    jclass c = (*env)->FindClass(env, PKG "common/NativeAudioOutputStats");
    return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "(J)V"), (jlong)S(ref)->frames);
}

#define LIST "()Ljava/util/List;"
#define OUTCOME "Lcom/snapchat/djinni/Outcome;"
#define OPTS "L" MA "NativeMiniAudioStreamOptions;"

static int bind(JNIEnv *env, const char *cls, JNINativeMethod *m, int n) {
    jclass c = (*env)->FindClass(env, cls);
    return c && (*env)->RegisterNatives(env, c, m, n) == 0 ? 0 : -1;
}

JNIEXPORT jint JNI_OnLoad(JavaVM *jvm, void *reserved) {
    JNIEnv *env;
    vm = jvm;
    (*vm)->GetEnv(vm, (void **)&env, JNI_VERSION_1_8);
    JNINativeMethod manager[] = {
        {"create", "(L" MA "NativeMiniAudioApiType;)" OUTCOME, manager_create},
        {"getMiniAudioVersion", "()Ljava/lang/String;", manager_version},
    };
    JNINativeMethod manager_proxy[] = {
        {"native_getDevices", "(J)" OUTCOME, manager_devices},
        {"native_openInputStream", "(J" OPTS "Ljava/nio/ByteBuffer;L" MA "NativeMiniAudioInputListener;)" OUTCOME, manager_open_input},
        {"native_openOutputStream", "(J" OPTS "Ljava/nio/ByteBuffer;IIIL" MA "NativeMiniAudioOutputListener;)" OUTCOME, manager_open_output},
        {"nativeDestroy", "(J)V", nothing},
    };
    JNINativeMethod device[] = {
        {"native_getMiniAudioIdHolder", "(J)L" MA "NativeMiniAudioIdHolder;", device_id},
        {"native_getName", "(J)Ljava/lang/String;", device_name},
        {"native_getIsDefault", "(J)Z", device_default},
        {"native_getSampleRates", "(J)Ljava/util/List;", device_rates},
        {"native_getMinSampleRates", "(J)Ljava/util/List;", device_rates},
        {"native_getMaxSampleRates", "(J)Ljava/util/List;", device_rates},
        {"native_getChannels", "(J)Ljava/util/List;", device_channels},
        {"native_getMinChannels", "(J)Ljava/util/List;", device_channels},
        {"native_getMaxChannels", "(J)Ljava/util/List;", device_channels},
        {"native_getType", "(J)L" MA "NativeMiniAudioType;", device_type},
        {"native_isMinMaxSupported", "(J)Z", device_minmax},
        {"nativeDestroy", "(J)V", nothing},
    };
    JNINativeMethod id_holder[] = {
        {"native_getStringValue", "(J)Ljava/lang/String;", device_id_value},
        {"nativeDestroy", "(J)V", nothing},
    };
    JNINativeMethod input[] = {
        {"native_isAlive", "(J)Z", stream_alive},
        {"native_close", "(J)V", input_close},
        {"nativeDestroy", "(J)V", input_destroy},
    };
    JNINativeMethod output[] = {
        {"native_isAlive", "(J)Z", stream_alive},
        {"native_enqueue", "(J)V", output_enqueue},
        {"native_getStats", "(J)L" PKG "common/NativeAudioOutputStats;", output_stats},
        {"native_close", "(J)V", output_close},
        {"nativeDestroy", "(J)V", output_destroy},
    };
    if (bind(env, MA "NativeMiniAudioManager", manager, 2) || bind(env, MA "NativeMiniAudioManager$CppProxy", manager_proxy, 4)
        || bind(env, MA "NativeMiniAudioDevice$CppProxy", device, 12) || bind(env, MA "NativeMiniAudioIdHolder$CppProxy", id_holder, 2)
        || bind(env, MA "NativeMiniAudioInputStream$CppProxy", input, 3) || bind(env, MA "NativeMiniAudioOutputStream$CppProxy", output, 5))
        return JNI_ERR;
    return JNI_VERSION_1_8;
}
