/*
 * Groups nested enumerations for network rank kinds, node states and conduit operation modes.
 */
package com.jaldaro.conduits.util.reference;

public class Enums
{
    public enum NetworkRankType
    {
        IO, CABLE, EDGE, UUID
    }

    public enum NetworkState
    {
        SLAVE, NETWORK_MASTER, NETWORK_BACKUP, ELECTION_MASTER
    }

    public enum ConduitOperationMode
    {
        HEADLESS, NETWORK
    }
}
