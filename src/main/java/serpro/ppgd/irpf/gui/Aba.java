package serpro.ppgd.irpf.gui;

/**
 * Marca os painéis que são abas de uma ficha.
 */
public interface Aba {
}
