/*
 * Switches the signed-in user to the one mapped to this reader when automatic switching is on, and
 * tells the listener first.
 */
package com.norvevik.mobileaccesscore;

public class UserSwitchTask extends ReaderTasks.ReaderTask
{
    public final ReaderTasks owner;
    public UserSwitchTask(ReaderTasks owner, BleReader reader){
        owner.super(reader);
        this.owner = owner;
    }
    @Override
    public void run() {
        ServiceReaderTasks tasks = (ServiceReaderTasks) owner;
        OpenpathForegroundService service = tasks.service;
        // Skipped while a switch is in progress or while API calls are queued.
        if (service.autoSwitchUserEnabled && !service.switchingUser && !(service.apiQueue.pendingCount > 0)) {
            long currentTimeMillis = System.currentTimeMillis();
            // 120000 ms keeps switches at least two minutes apart, counted from
            // lastUserSwitchTime. Readers with no mapped user are ignored.
            if (currentTimeMillis - service.lastUserSwitchTime > 120000L && service.readerUsers.containsKey(reader.readerId)) {
                // Without a listener, no switch happens at all, not just no notification.
                if (service.listener != null) {
                    String user = service.readerUsers.get(reader.readerId);
                    service.listener.onSwitchUserResponse(new OpenpathSwitchUserResponse(user));
                    service.switchUser(user);
                }
            }
        }
    }
}
