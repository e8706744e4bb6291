package net.caldero;

// the client's default options; NtpClient only checks that they are set
public class NtpDefaults {
}
