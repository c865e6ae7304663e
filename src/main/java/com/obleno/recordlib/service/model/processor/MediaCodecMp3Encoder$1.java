/*
 * Empty package-private class with no fields, methods or behaviour.
 */
package com.obleno.recordlib.service.model.processor;

class MediaCodecMp3Encoder$1
{
}
