/*
 * Extends Minecraft's Vec3 with NBT save and load of its coordinates, truncating integer accessors
 * and value equality. writeToNBT stores the three components under xCoord, yCoord and zCoord,
 * which readFromNBT reads back.
 */
package com.jaldaro.conduits.util.vector;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.Vec3;

public class Vector3 extends Vec3
{
    public Vector3(double xCoord, double yCoord, double zCoord)
    {
        super(xCoord, yCoord, zCoord);
    }


    /**
     * Starts at the origin, so readFromNBT on a tag lacking a key leaves that coordinate at 0.
     */
    public Vector3()
    {
        super(0,0,0);
    }


    public void writeToNBT(NBTTagCompound tagCompound)
    {
        tagCompound.func_74780_a("xCoord", this.field_72450_a);
        tagCompound.func_74780_a("yCoord", this.field_72448_b);
        tagCompound.func_74780_a("zCoord", this.field_72449_c);

    }

    public void readFromNBT(NBTTagCompound tagCompound)
    {
        // Each coordinate is restored only when its key is present and is otherwise left
        // unchanged.
        if(tagCompound.func_74764_b("xCoord") )
        {
            this.field_72450_a = tagCompound.func_74769_h("xCoord");
        }
        if (tagCompound.func_74764_b("yCoord") )
        {
            this.field_72448_b = tagCompound.func_74769_h("yCoord");
        }
        if (tagCompound.func_74764_b("zCoord") )
        {
            this.field_72449_c = tagCompound.func_74769_h("zCoord");
        }
    }

    // getintx
    public int x()
    {
        // The cast truncates toward zero, so 2.9 gives 2 and -1.7 gives -1.
        return (int) this.field_72450_a;
    }

    public int y()
    {
        return (int) this.field_72448_b;
    }

    public int z()
    {
        return (int) this.field_72449_c;
    }

    public Vec3 getVec3()
    {
        // Builds a base Vec3 through its static factory from the same three values.
        return Vec3.func_72443_a(this.field_72450_a, this.field_72448_b, this.field_72449_c);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof Vector3))
        {
            return false;
        }
        else
        {
            Vector3 target = (Vector3) obj;
            boolean flag = true;

            // Exact comparison, so 1.0 and 1.0000001 differ even though x() returns 1 for both.
            flag = this.field_72450_a == target.field_72450_a ? flag : false;
            flag = this.field_72448_b == target.field_72448_b ? flag : false;
            flag = this.field_72449_c == target.field_72449_c ? flag : false;

            return flag;
        }
    }

    @Override
    public int hashCode()
    {
        // From the truncated coordinates, so vectors that equals matches hash alike.
        return 31 * (31 * this.x() + this.y()) + this.z();
    }

    public String toString()
    {
        // Truncated coordinates, quoted and space-separated, such as "3 64 -2".
        return "\"" + this.x() + " " + this.y() + " " + this.z() + "\"";
    }
}
