package com.cyneren.audioconnect.native_.audio.miniaudio

/** An error of miniaudio itself, with its code name (e.g. "MA_ACCESS_DENIED"). */
class MiniAudioException(message: String, val code: String) : RuntimeException("$message ($code)")
