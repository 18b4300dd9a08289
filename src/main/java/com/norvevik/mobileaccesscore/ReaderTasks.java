/*
 * Base for the runnable tasks posted about a reader. ReaderTask is an inner class, so each
 * subclass calls owner.super(...) and is tied to one ReaderTasks instance.
 */
package com.norvevik.mobileaccesscore;

public abstract class ReaderTasks
{
    public abstract class ReaderTask implements Runnable {
        public BleReader reader;
        /**
         * value defaults to -1 and data to null unless passed. Subclasses use value as a request
         * id, a nonce or a zone.
         */
        public int value;
        public String data;

        public ReaderTask(BleReader reader){
            this.reader = reader;
            this.value = -1;
            this.data = null;
        }

        public ReaderTask(BleReader reader, int value){
            this.reader = reader;
            this.value = value;
            this.data = null;
        }

        public ReaderTask(BleReader reader, int value, String data){
            this.reader = reader;
            this.value = value;
            this.data = data;
        }
    }
}
