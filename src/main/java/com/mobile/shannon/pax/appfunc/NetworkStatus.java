/*
 * Immutable pair of a previous and a current status code with value semantics. Equality, the hash
 * and the string form are all built from the same two ints.
 */
package com.mobile.shannon.pax.appfunc;

public final class NetworkStatus {
    public final int prevStatus;
    public final int currentStatus;

    public NetworkStatus(int prevStatus, int currentStatus) {
        this.prevStatus = prevStatus;
        this.currentStatus = currentStatus;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkStatus(prevStatus=");
        sb.append(this.prevStatus);
        sb.append(", currentStatus=");
        sb.append(this.currentStatus);
        sb.append(")");
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise only another NetworkStatus with equal
        // prevStatus and currentStatus counts as equal, and null or any other type gives false.
        if (this != obj) {
            if (obj instanceof NetworkStatus) {
                NetworkStatus networkStatus = (NetworkStatus) obj;
                if (this.prevStatus == networkStatus.prevStatus && this.currentStatus == networkStatus.currentStatus) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes prev*31+current; for example, (1, 2) gives 33. Equal objects always hash alike,
        // and int overflow simply wraps.
        return (this.prevStatus * 31) + this.currentStatus;
    }
}
