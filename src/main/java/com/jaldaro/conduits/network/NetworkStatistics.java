/*
 * Keeps energy-use samples in four rolling windows holding the last 20, 200, 1200 and 6000 values,
 * and reports each window's integer mean. Every sample goes into all four queues, and once a queue
 * is full it drops its oldest entry.
 */
package com.jaldaro.conduits.network;

import com.google.common.collect.EvictingQueue;

import java.util.Iterator;

public class NetworkStatistics
{
	private EvictingQueue<Integer> history20Tick = EvictingQueue.create(20);
	private EvictingQueue<Integer> history200Tick = EvictingQueue.create(200);
	private EvictingQueue<Integer> history1200Tick = EvictingQueue.create(1200);
	private EvictingQueue<Integer> history6000Tick = EvictingQueue.create(6000);
	
	/**
	 * Each call counts as one sample, so the windows count calls, not elapsed time.
	 */
	public void addRFUsedInTick(int RFUsed)
	{
		history20Tick.add(RFUsed);
		history200Tick.add(RFUsed);
		history1200Tick.add(RFUsed);
		history6000Tick.add(RFUsed);
	}
	
	public int get20TickAverage()
	{
		Iterator<Integer> iterator = history20Tick.iterator();
		int num = 0, sum = 0;
		while (iterator.hasNext())
		{
			num++;
			sum += iterator.next();
		}
		// An empty window returns 0 rather than dividing by zero. Division truncates, so samples 5
		// and 6 average to 5.
		if (num == 0) return 0;		
		return sum / num;
	}
	
	public int get200TickAverage()
	{
		Iterator<Integer> iterator = history200Tick.iterator();
		int num = 0, sum = 0;
		while (iterator.hasNext())
		{
			num++;
			sum += iterator.next();
		}
		if (num == 0) return 0;		
		return sum / num;
	}
	
	public int get1200TickAverage()
	{
		Iterator<Integer> iterator = history1200Tick.iterator();
		int num = 0, sum = 0;
		while (iterator.hasNext())
		{
			num++;
			sum += iterator.next();
		}
		if (num == 0) return 0;		
		return sum / num;
	}
	
	public int get6000TickAverage()
	{
		Iterator<Integer> iterator = history6000Tick.iterator();
		int num = 0, sum = 0;
		while (iterator.hasNext())
		{
			num++;
			sum += iterator.next();
		}
		if (num == 0) return 0;		
		return sum / num;
	}
	
}
