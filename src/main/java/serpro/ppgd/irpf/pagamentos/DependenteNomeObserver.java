/*
 * Keeps the dependent names stored in type "D" payments in step with renames made in the
 * dependents list. Insert and remove events attach this observer to, or detach it from, each
 * dependent's name field. That lets later "Nome" events from those fields reach it. A rename then
 * walks every payment of the declaration.
 */
package serpro.ppgd.irpf.pagamentos;

import java.util.Iterator;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.negocio.Observador;

// quando o nome do dependente for alterado, devemos alterar o valor da propriedade dependenteOuAlimentando do Pagamento correspondente.
public final class DependenteNomeObserver extends Observador {
    
    private DeclaracaoIRPF declaracao = null;
    
    public DependenteNomeObserver(DeclaracaoIRPF declaracao) {
        this.declaracao = declaracao;
    }
    
    @Override
    public final void notifica(Object eventSource, String propertyName, Object oldVal, Object newVal) {
        // Events without a property name are ignored.
        if(propertyName == null)
            return;
        if (propertyName.equals("ObjetoInserido")) {
            Dependente dependenteIncluido = (Dependente) newVal;
            dependenteIncluido.getNome().addObservador(this);
            return;
        }
        if (propertyName.equals("ObjetoRemovido")) {
            Dependente dependenteExcluido = (Dependente) newVal;
            dependenteExcluido.getNome().removeObservador(this);
            return;
        }
        if (propertyName.equals("Nome")) {            
            String oldName = (String) oldVal;
            String newName = (String) newVal;
            // A blank old name is skipped, so a first name entry never rewrites payments left
            // blank.
            if (oldName != null && !oldName.isEmpty()) {
                Iterator itPagamentos = declaracao.getPagamentos().itens().iterator();
                while (itPagamentos.hasNext()) {
                    Pagamento pagamento = (Pagamento) itPagamentos.next();
                    // Only type "D" payments are matched, so an alimentando sharing the old name
                    // is untouched. Example: renaming "Ana" to "Ana Maria" updates every "D"
                    // payment that holds "Ana".
                    if (pagamento.getTipo().naoFormatado().equals("D")) {
                        String oldDependenteNome = pagamento.getDependenteOuAlimentando().naoFormatado();
                        if (oldDependenteNome.equals(oldName)) {
                            pagamento.getDependenteOuAlimentando().setConteudo(newName);
                        }
                    }
                }
            }
        }
    }
    
}
