package com.weldazo.command;

/**
 * The answer to a command object's request. The wake-up that GeneralFunctionHandler sends reads its
 * answer from ResponseProcessor instead, so this carries nothing yet.
 */
public class Response {
}
