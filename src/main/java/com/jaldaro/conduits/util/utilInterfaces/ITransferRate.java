/*
 * Contract exposing a transfer rate, alongside a shared constant of 80.
 */
package com.jaldaro.conduits.util.utilInterfaces;

public interface ITransferRate
{
    public static final int transferRate = 80;

    public int getTransferRate();
}
