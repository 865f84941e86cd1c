/*
 * Activity whose behavior comes entirely from Capacitor's BridgeActivity, with no overrides.
 */
package com.normera.icfcconnect;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
