package lib.frame.app.provider.push;

import app.push.PushBridge;

/** "operation" of "push.provider": register, re-register, unregister and debug mode (PushBridge). */
public class PushOperationAction extends PushBridge {
}
