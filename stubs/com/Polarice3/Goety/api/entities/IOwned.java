// Stand-in: Goety
package com.Polarice3.Goety.api.entities;
public interface IOwned { java.util.UUID getOwnerId(); }
