package app.frame.module.provider;

import lib.frame.plugin.ActionProvider;

/** The provider of the work-platform plugin ("workplatform.provider"); its actions are registered on it. */
public class WorkPlatformProvider extends ActionProvider {
}
