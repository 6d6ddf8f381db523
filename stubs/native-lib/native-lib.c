/*
 * Stand-in for the app's native library "native-lib" (its source is not part of the project):
 * the real one hides the ad unit ids; this one returns an empty string for both.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_alvonor_promptkeyboard_utils_AdConstants_strAdBanner(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL
Java_com_alvonor_promptkeyboard_utils_AdConstants_strADFULL(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "");
}
