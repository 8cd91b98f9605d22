/*
 * Adds no members, so implementers need only satisfy the Lookup contract.
 */
package app.lookup;

public interface RemoteLookup extends Lookup {

}
