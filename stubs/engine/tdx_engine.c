int tdx_placeholder;
