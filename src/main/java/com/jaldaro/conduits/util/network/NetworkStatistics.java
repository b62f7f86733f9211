/*
 * Keeps rolling windows of per-tick integer samples. Each addRFUsedInTick call pushes the value
 * into four EvictingQueues capped at 20, 200, 1200 and 6000 entries, which drop their oldest entry
 * when full. Each getter returns the truncated integer mean of what its window currently holds, so
 * until a window fills it averages fewer samples.
 */
package com.jaldaro.conduits.util.network;

import com.google.common.collect.EvictingQueue;

import java.util.Iterator;

public class NetworkStatistics {

	
	private EvictingQueue<Integer> history20Tick;
	private EvictingQueue<Integer> history200Tick;
	private EvictingQueue<Integer> history1200Tick;
	private EvictingQueue<Integer> history6000Tick;
	
	public NetworkStatistics(){
		history20Tick = EvictingQueue.create(20);
		history200Tick = EvictingQueue.create(200);
		history1200Tick = EvictingQueue.create(1200);
		history6000Tick = EvictingQueue.create(6000);
	}
	
	public void addRFUsedInTick(int RFUsed){
		history20Tick.add(RFUsed);
		history200Tick.add(RFUsed);
		history1200Tick.add(RFUsed);
		history6000Tick.add(RFUsed);
	}
	
	public int get20TickAverage(){
		Iterator<Integer> iterator = history20Tick.iterator();
		int num = 0;
		int sum = 0;
		while (iterator.hasNext()){
			num = num + 1;
			sum = sum + iterator.next();
		}
		// A window with no samples yet returns 0 instead of dividing by zero.
		if (num == 0){
			return 0;
		}
		// Integer division truncates, so samples 3 and 4 give 7 / 2 = 3.
		return sum / num;
	}
	
	public int get200TickAverage(){
		Iterator<Integer> iterator = history200Tick.iterator();
		int num = 0;
		int sum = 0;
		while (iterator.hasNext()){
			num = num + 1;
			sum = sum + iterator.next();
		}
		if (num == 0){
			return 0;
		}
		return sum / num;
	}
	
	public int get1200TickAverage(){
		Iterator<Integer> iterator = history1200Tick.iterator();
		int num = 0;
		int sum = 0;
		while (iterator.hasNext()){
			num = num + 1;
			sum = sum + iterator.next();
		}
		if (num == 0){
			return 0;
		}
		return sum / num;
	}
	
	/**
	 * The same mean taken over the 6000-entry window, the longest history kept.
	 */
	public int get6000TickAverage(){
		Iterator<Integer> iterator = history6000Tick.iterator();
		int num = 0;
		int sum = 0;
		while (iterator.hasNext()){
			num = num + 1;
			sum = sum + iterator.next();
		}
		if (num == 0){
			return 0;
		}
		return sum / num;
	}
}
